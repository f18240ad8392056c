// Stand-in for the GroMore SDK's native ad request (the SDK is not served and has no network here).
// A load succeeds at once with as many ads as asked for, each express or self-rendered as the request's
// style says.
package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.app.Activity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

import java.util.ArrayList;
import java.util.List;

public class GMUnifiedNativeAd {
    private final Activity activity;
    private final String adUnitId;
    private final List<GMNativeAd> ads = new ArrayList<>();
    private boolean destroyed;

    public GMUnifiedNativeAd(Activity activity, String adUnitId) {
        this.activity = activity;
        this.adUnitId = adUnitId;
    }

    public void loadAd(GMAdSlotNative slot, GMNativeAdLoadCallback callback) {
        if (callback == null) return;
        if (destroyed || activity == null || slot == null) {
            callback.onAdLoadedFail(new AdError(-1, "no activity"));
            return;
        }
        List<GMNativeAd> loaded = new ArrayList<>();
        for (int i = 0; i < Math.max(1, slot.adCount); i++) {
            loaded.add(new GMNativeAd(activity, adUnitId, slot.adStyleType == GMAdSlotNative.TYPE_EXPRESS_AD));
        }
        ads.addAll(loaded);
        callback.onAdLoaded(loaded);
    }

    public void destroy() {
        destroyed = true;
        for (GMNativeAd ad : ads) ad.destroy();
        ads.clear();
    }
}
