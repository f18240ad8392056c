package app.ads.nativetemplate;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bytedance.msdk.api.format.TTNativeAdView;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMViewBinder;

import app.ads.LayoutIds;
import app.ads.ViewIds;
import app.startup.StringDecoder;
import app.phrase.image.loader.ImageLoader;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.ArrayList;

public final class ImageAdView extends AdTemplateView {
    public TextView titleView;
    public TextView descriptionView;
    public RelativeLayout logoLayout;
    public ImageView closeButton;
    public TTNativeAdView nativeAdView;
    public ImageView adImage;

    public void bindAd(final Activity activity, GMNativeAd ad) {
        final GMViewBinder binder = new GMViewBinder.Builder(LayoutIds.dialogLayoutId)
                .titleId(ViewIds.textId)
                .logoLayoutId(ViewIds.shareId)
                .mainImageId(ViewIds.progressId)
                .descriptionTextId(ViewIds.titleId)
                .build();

        ArrayList<View> clickViews = new ArrayList<>();
        clickViews.add(this);
        if (adImage != null) {
            clickViews.add(adImage);
        }
        if (titleView != null) {
            clickViews.add(titleView);
        }
        if (descriptionView != null) {
            clickViews.add(descriptionView);
        }
        if (logoLayout != null) {
            clickViews.add(logoLayout);
        }

        final ArrayList<View> creativeViews = new ArrayList<>();

        if (nativeAdView != null && ad != null) {
            ad.registerView(activity, nativeAdView, clickViews, creativeViews, binder);
        }

        if (titleView != null) {
            titleView.setText(ad != null ? ad.getTitle() : null);
        }

        if (descriptionView != null) {
            String desc = ad != null ? ad.getDescription() : null;
            if (desc == null) {
                desc = StringDecoder.decode("");
            }
            descriptionView.setText(desc);
        }

        if (!activity.isFinishing() && !activity.isDestroyed()) {
            ImageLoader.Request req = new ImageLoader.Request(ad != null ? ad.getImageUrl() : null);
            req.into(adImage);
            req.listener(new ImageLoader.LoadCallback<Object>() {
                @Override
                public void onLoadSuccess(Object data) {
                }

                @Override
                public void onLoadFailed() {
                }
            });
            req.load();
        }
    }


    public ImageAdView(Context context,
                       AttributeSet attrs,
                       int defStyle, int mask,
                       DefaultConstructorMarker marker) {
        // mask bit 2 falls back to no attrs, bit 4 to the default style
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyle);
    }

    public static final void onCloseClicked(ImageAdView target, View view) {
        ViewParent parent = target.getParent();
        ViewGroup group;
        if (parent instanceof ViewGroup) {
            group = (ViewGroup) parent;
        } else {
            group = null;
        }

        if (group != null) {
            group.removeAllViews();
        }

        Function0<Unit> callback = target.getOnAdCloseCallback();
        if (callback != null) {
            callback.invoke();
        }

    }

    public ImageAdView(
            final Context context,
            final AttributeSet attrs,
            final int defStyle
    ) {
        super(context, attrs, defStyle);

        FrameLayout.inflate(context, LayoutIds.dialogLayoutId, this);
        adImage = this.findViewById(ViewIds.progressId);
        titleView = this.findViewById(ViewIds.textId);
        descriptionView = this.findViewById(ViewIds.titleId);
        logoLayout = this.findViewById(ViewIds.shareId);
        closeButton = this.findViewById(ViewIds.cancelId);

        if (closeButton != null) {
            closeButton.setOnClickListener(view -> ImageAdView.onCloseClicked(this, view));
        }

        this.nativeAdView = this.findViewById(ViewIds.buttonId);
    }
}
