// Stand-in for the GroMore SDK's interstitial (full-screen) ad: a load succeeds at once and is cached.
package com.bytedance.msdk.api.v2.ad.interstitialFull;

import android.app.Activity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull;

public class GMInterstitialFullAd {
    private final Activity activity;
    private boolean destroyed;

    public GMInterstitialFullAd(Activity activity, String adUnitId) {
        this.activity = activity;
    }

    public void loadAd(GMAdSlotInterstitialFull slot, GMInterstitialFullAdLoadCallback callback) {
        if (callback == null) return;
        if (destroyed || activity == null) {
            callback.onInterstitialFullLoadFail(new AdError(-1, "no activity"));
            return;
        }
        callback.onInterstitialFullAdLoad();
        callback.onInterstitialFullCached();
    }

    public void destroy() {
        destroyed = true;
    }
}
