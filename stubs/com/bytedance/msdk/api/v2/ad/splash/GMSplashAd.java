// Stand-in for the GroMore SDK's splash ad (the SDK is not served and has no network here).
// A load succeeds at once; a show puts a plain full-size placeholder in the app's container and then
// reports, in order on the main thread: shown, then dismissed (the placeholder is removed before that).
package com.bytedance.msdk.api.v2.ad.splash;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;

public class GMSplashAd {
    private final Activity activity;
    private final String adUnitId;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private GMSplashAdListener listener;
    private boolean ready;
    private boolean loaded;
    private boolean destroyed;

    public GMSplashAd(Activity activity, String adUnitId) {
        this.activity = activity;
        this.adUnitId = adUnitId;
    }

    public void setAdSplashListener(GMSplashAdListener listener) {
        this.listener = listener;
    }

    /** The network request info (for a fallback network) is not used by this stand-in. */
    public void loadAd(GMAdSlotSplash slot, Object networkRequestInfo, GMSplashAdLoadCallback callback) {
        ready = !destroyed && activity != null;
        loaded = ready;
        if (callback == null) return;
        if (ready) {
            callback.onSplashAdLoadSuccess();
        } else {
            callback.onSplashAdLoadFail(new AdError(-1, "no activity"));
        }
    }

    public boolean isReady() {
        return ready && !destroyed;
    }

    /** The ecpm of the loaded ad (also while and after it shows): null before a load. */
    public GMAdEcpmInfo getShowEcpm() {
        return destroyed || !loaded ? null : GMAdEcpmInfo.of(adUnitId);
    }

    public void showAd(ViewGroup container) {
        final GMSplashAdListener l = listener;
        if (!isReady() || container == null) {
            if (l != null) l.onAdShowFail(new AdError(-2, "not ready"));
            return;
        }
        ready = false; // one show per load
        final View placeholder = new FrameLayout(container.getContext());
        placeholder.setBackgroundColor(Color.rgb(30, 110, 120));
        placeholder.setOnClickListener(v -> {
            if (listener != null) listener.onAdClicked();
        });
        container.addView(placeholder, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        handler.post(() -> {
            if (l != null) l.onAdShow();
            handler.post(() -> {
                container.removeView(placeholder);
                if (l != null) l.onAdDismiss();
            });
        });
    }

    public void destroy() {
        destroyed = true;
        ready = false;
        listener = null;
    }
}
