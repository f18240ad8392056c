// Stand-in for the GroMore SDK: one loaded native ad. An express ad renders itself into a plain
// placeholder view (render() reports success, and "shown" once the view is on a window); a self-rendered
// ad hands the app its title to show in the app's own views. The stand-in draws and fetches no picture or
// video, so their URLs are null.
package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.List;

public class GMNativeAd {
    private static final int EXPRESS_HEIGHT_DP = 120;
    private final Activity activity;
    private final String adUnitId;
    private final boolean express;
    private GMNativeExpressAdListener listener;
    private View expressView;
    private boolean destroyed;

    GMNativeAd(Activity activity, String adUnitId, boolean express) {
        this.activity = activity;
        this.adUnitId = adUnitId;
        this.express = express;
    }

    public boolean isExpressAd() {
        return express;
    }

    public void setNativeAdListener(GMNativeExpressAdListener listener) {
        this.listener = listener;
    }

    public void render() {
        final GMNativeExpressAdListener l = listener;
        if (!express || destroyed) {
            if (l != null) l.onRenderFail(null, "not an express ad", -1);
            return;
        }
        float density = activity.getResources().getDisplayMetrics().density;
        FrameLayout view = new FrameLayout(activity);
        view.setBackgroundColor(Color.rgb(120, 170, 230));
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (EXPRESS_HEIGHT_DP * density)));
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (listener != null) listener.onAdShow();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        view.setOnClickListener(v -> {
            if (listener != null) listener.onAdClick();
        });
        expressView = view;
        if (l != null) l.onRenderSuccess(activity.getResources().getDisplayMetrics().widthPixels / density,
                EXPRESS_HEIGHT_DP);
    }

    public View getExpressView() {
        return expressView;
    }

    /** Registers the app's views of a self-rendered ad; the stand-in's ads lead nowhere when clicked. */
    public void registerView(Activity activity, ViewGroup container, List<View> clickViews, List<View> creativeViews,
                             GMViewBinder binder) {
    }

    public String getTitle() {
        return adUnitId;
    }

    public String getDescription() {
        return null;
    }

    public String getImageUrl() {
        return null;
    }

    public String getVideoUrl() {
        return null;
    }

    /** The app plays the video itself; the stand-in's ads have none. */
    public void setUseCustomVideo(boolean useCustomVideo) {
    }

    /** Where the app reports its own video play; with no network here the reports go nowhere. */
    public GMNativeCustomVideoReporter getGMNativeCustomVideoReporter() {
        return null;
    }

    public void resume() {
    }

    void destroy() {
        destroyed = true;
        listener = null;
        expressView = null;
    }
}
