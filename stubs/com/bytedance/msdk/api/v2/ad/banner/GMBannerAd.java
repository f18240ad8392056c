// Stand-in for the GroMore SDK's banner (the SDK is not served and has no network here).
// A load succeeds at once; the banner view is a plain placeholder the app puts in its container; when it
// is attached to a window the listener hears "shown". With a native-to-banner listener the banner is
// filled from a native ad, drawn by that listener.
package com.bytedance.msdk.api.v2.ad.banner;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.slot.GMAdSlotBanner;

public class GMBannerAd {
    private final Activity activity;
    private final String adUnitId;
    private GMBannerAdListener listener;
    private GMNativeToBannerListener nativeToBannerListener;
    private View bannerView;
    private boolean destroyed;

    public GMBannerAd(Activity activity, String adUnitId) {
        this.activity = activity;
        this.adUnitId = adUnitId;
    }

    public void setAdBannerListener(GMBannerAdListener listener) {
        this.listener = listener;
    }

    public void setNativeToBannerListener(GMNativeToBannerListener listener) {
        this.nativeToBannerListener = listener;
    }

    public void loadAd(GMAdSlotBanner slot, GMBannerAdLoadCallback callback) {
        if (destroyed || activity == null) {
            if (callback != null) callback.onAdFailedToLoad(new AdError(-1, "no activity"));
            return;
        }
        View view = nativeToBannerListener == null ? new FrameLayout(activity)
                : nativeToBannerListener.getGMBannerViewFromNativeAd(new GMNativeAdInfo(activity, adUnitId));
        view.setBackgroundColor(Color.rgb(230, 200, 60));
        float density = activity.getResources().getDisplayMetrics().density;
        int w = slot == null || slot.width <= 0 ? ViewGroup.LayoutParams.MATCH_PARENT : (int) (slot.width * density);
        int h = slot == null || slot.height <= 0 ? (int) (60 * density) : (int) (slot.height * density);
        view.setLayoutParams(new ViewGroup.LayoutParams(w, h));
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
            if (listener != null) listener.onAdClicked();
        });
        bannerView = view;
        if (callback != null) callback.onAdLoaded();
    }

    public View getBannerView() {
        return destroyed ? null : bannerView;
    }

    /** The ecpm of the loaded banner: null before a load. */
    public GMAdEcpmInfo getShowEcpm() {
        return isReady() ? GMAdEcpmInfo.of(adUnitId) : null;
    }

    public boolean isReady() {
        return !destroyed && bannerView != null;
    }

    public void destroy() {
        destroyed = true;
        if (bannerView != null && bannerView.getParent() instanceof ViewGroup) {
            ((ViewGroup) bannerView.getParent()).removeView(bannerView);
        }
        bannerView = null;
        listener = null;
    }
}
