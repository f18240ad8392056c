package app.ads.nativetemplate;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeExpressAdListener;

import app.ads.LayoutIds;
import app.ads.ViewIds;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ExpressAdView extends AdTemplateView {
    public FrameLayout container;

    public void renderAd(Activity activity, GMNativeAd ad) {
        if (ad != null) {
            ad.setNativeAdListener(new GMNativeExpressAdListener() {
                @Override
                public void onAdShow() {
                }

                @Override
                public void onAdClick() {
                }

                @Override
                public void onRenderFail(View view, String message, int code) {
                }

                @Override
                public void onRenderSuccess(float width, float height) {
                    // move the rendered view out of any previous parent into this container
                    View expressView = ad.getExpressView();
                    ViewParent parent = null;
                    if (expressView != null) {
                        parent = expressView.getParent();
                    }

                    ViewGroup group = null;
                    if (parent instanceof ViewGroup) {
                        group = (ViewGroup) parent;
                    }

                    if (group != null) {
                        group.removeView(expressView);
                    }

                    FrameLayout layout = ExpressAdView.getContainer(ExpressAdView.this);
                    if (layout != null) {
                        layout.removeAllViews();
                    }

                    layout = ExpressAdView.getContainer(ExpressAdView.this);
                    if (layout != null) {
                        layout.addView(expressView);
                    }

                }
            });
        }

        if (ad != null) {
            ad.render();
        }

    }

    public static final FrameLayout getContainer(ExpressAdView view) {
        return view.container;
    }

    public ExpressAdView(
            final Context context,
            final AttributeSet attrs,
            final int defStyle
    ) {
        super(context, attrs, defStyle);

        FrameLayout.inflate(context, LayoutIds.itemLayoutId, this);
        container = (FrameLayout) this.findViewById(ViewIds.imageId);
    }

    public ExpressAdView(Context context,
                         AttributeSet attrs,
                         int defStyle, int mask,
                         DefaultConstructorMarker marker
    ) {
        // mask bit 2 falls back to no attrs, bit 4 to the default style
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyle);
    }
}
