package app.core.main.ads.manager;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAd;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdListener;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotBanner;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;

import java.util.HashMap;
import java.util.Map;

import app.main.core.ad.AdCallback;

/**
 * The ad module's orchestrator: keeps one loaded full-screen ad per ad unit (preloaded, or loaded on
 * demand), shows it over an activity, or loads an ad into a container, and tells the caller's
 * AdCallback what happened (loaded, shown, rewarded, closed, failed).
 */
public final class AdManager {

    public static final AdManager INSTANCE = new AdManager();

    private final Map<String, GMRewardAd> cache = new HashMap<>();
    private final Map<ViewGroup, GMBannerAd> banners = new HashMap<>();
    private Class<?> bridgeClass;

    private AdManager() {
    }

    /** The activity class that hosts the app's ads (the main screen). */
    public void setBridgeClass(Class<?> bridgeClass) {
        this.bridgeClass = bridgeClass;
    }

    public Class<?> getBridgeClass() {
        return bridgeClass;
    }

    /** Loads a full-screen ad for the unit and keeps it until it is shown. */
    public void preloadAd(String adUnitId) {
        if (isAdReady(adUnitId)) return;
        load(null, adUnitId, null);
    }

    public boolean isAdReady(String adUnitId) {
        GMRewardAd ad = cache.get(adUnitId);
        return ad != null && ad.isReady();
    }

    /** Loads an ad of the unit: into the container when one is given, else into the cache. */
    public void loadAd(String adUnitId, ViewGroup container, int scene) {
        if (container != null) {
            loadBanner(adUnitId, container, null);
        } else {
            preloadAd(adUnitId);
        }
    }

    // Kotlin-compiled callers pass a mask: each set bit gives the matching argument its default.
    public static void loadAd$default(AdManager manager, String adUnitId, ViewGroup container, int scene, int mask, Object marker) {
        if ((mask & 2) != 0) container = null;
        if ((mask & 4) != 0) scene = 0;
        manager.loadAd(adUnitId, container, scene);
    }

    /**
     * Shows an ad of the unit: in the container when one is given, else full screen over the activity.
     * With useCache a loaded ad of the unit is shown at once; else (or when none is loaded) one is
     * loaded first and, with showWhenLoaded, shown as soon as it is there.
     */
    public void showAd(Activity activity, String adUnitId, ViewGroup container, boolean showWhenLoaded,
                       boolean useCache, int scene, AdCallback callback) {
        if (container != null) {
            loadBanner(adUnitId, container, callback);
            return;
        }
        if (activity == null) {
            failed(callback);
            return;
        }
        GMRewardAd cached = cache.get(adUnitId);
        if (useCache && cached != null && cached.isReady()) {
            play(activity, adUnitId, cached, callback);
            return;
        }
        load(activity, adUnitId, ad -> {
            if (showWhenLoaded) play(activity, adUnitId, ad, callback);
        }, callback);
    }

    public static void showAd$default(AdManager manager, Activity activity, String adUnitId, ViewGroup container,
                                      boolean showWhenLoaded, boolean useCache, int scene, AdCallback callback,
                                      int mask, Object marker) {
        if ((mask & 4) != 0) container = null;
        if ((mask & 8) != 0) showWhenLoaded = true;
        if ((mask & 16) != 0) useCache = false;
        if ((mask & 32) != 0) scene = 0;
        if ((mask & 64) != 0) callback = null;
        manager.showAd(activity, adUnitId, container, showWhenLoaded, useCache, scene, callback);
    }

    private interface OnLoaded {
        void loaded(GMRewardAd ad);
    }

    private void load(Activity activity, String adUnitId, OnLoaded then) {
        load(activity, adUnitId, then, null);
    }

    private void load(Activity activity, String adUnitId, OnLoaded then, AdCallback callback) {
        GMRewardAd old = cache.remove(adUnitId);
        if (old != null) old.destroy();
        final GMRewardAd ad = new GMRewardAd(activity, adUnitId);
        cache.put(adUnitId, ad);
        ad.loadAd(new GMAdSlotRewardVideo.Builder().build(), new GMRewardedAdLoadCallback() {
            @Override
            public void onRewardVideoAdLoad() {
                loaded(callback);
            }

            @Override
            public void onRewardVideoCached() {
                if (then != null) then.loaded(ad);
            }

            @Override
            public void onRewardVideoLoadFail(AdError adError) {
                cache.remove(adUnitId);
                failed(callback);
            }
        });
    }

    private void play(Activity activity, String adUnitId, GMRewardAd ad, AdCallback callback) {
        ad.setRewardAdListener(new GMRewardedAdListener() {
            @Override
            public void onRewardedAdShow() {
                shown(callback);
            }

            @Override
            public void onRewardedAdShowFail(AdError adError) {
                failed(callback);
            }

            @Override
            public void onRewardClick() {
                clicked(callback);
            }

            @Override
            public void onRewardedAdClosed() {
                if (cache.get(adUnitId) == ad) cache.remove(adUnitId);
                ad.destroy();
                closed(callback);
            }

            @Override
            public void onVideoComplete() {
            }

            @Override
            public void onVideoError() {
                failed(callback);
            }

            @Override
            public void onRewardVerify(RewardItem rewardItem) {
                if (rewardItem.rewardVerify()) rewarded(callback, rewardItem);
            }

            @Override
            public void onSkippedVideo() {
                if (callback == null) return;
                callback.onSkip();
                callback.onAdSkipped();
            }
        });
        ad.showRewardAd(activity);
    }

    private void loadBanner(String adUnitId, ViewGroup container, AdCallback callback) {
        Activity activity = container.getContext() instanceof Activity ? (Activity) container.getContext() : null;
        GMBannerAd old = banners.remove(container);
        if (old != null) old.destroy();
        final GMBannerAd banner = new GMBannerAd(activity, adUnitId);
        banners.put(container, banner);
        banner.setAdBannerListener(new GMBannerAdListener() {
            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onAdClosed() {
                container.removeAllViews();
                banners.remove(container);
                closed(callback);
            }

            @Override
            public void onAdClicked() {
                clicked(callback);
            }

            @Override
            public void onAdShow() {
                shown(callback);
            }

            @Override
            public void onAdShowFail(AdError adError) {
                failed(callback);
            }
        });
        banner.loadAd(new GMAdSlotBanner.Builder().build(), new GMBannerAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(AdError adError) {
                container.removeAllViews();
                banners.remove(container);
                failed(callback);
            }

            @Override
            public void onAdLoaded() {
                loaded(callback);
                View view = banner.getBannerView();
                if (view == null) return;
                container.removeAllViews();
                container.addView(view);
            }
        });
    }

    // AdCallback carries each event under the several names its callers override: tell all of them.

    private static void loaded(AdCallback c) {
        if (c == null) return;
        c.onLoaded();
        c.onAdLoaded();
        c.onSuccess();
    }

    private static void shown(AdCallback c) {
        if (c == null) return;
        c.onShow();
        c.onShown();
        c.onAdShow();
        c.onAdShown();
    }

    private static void clicked(AdCallback c) {
        if (c == null) return;
        c.onClick();
        c.onAdClick();
        c.onAdClicked();
    }

    private static void rewarded(AdCallback c, RewardItem item) {
        if (c == null) return;
        String amount = String.valueOf(item.getAmount());
        Object transId = item.getCustomData() == null ? null : item.getCustomData().get("transId");
        String orderId = transId == null ? "" : transId.toString();
        c.onReward();
        c.onReward(amount, orderId);
        c.onAdReward(amount, orderId);
        c.onRewarded(amount, orderId);
        c.onResult(amount, orderId);
    }

    private static void closed(AdCallback c) {
        if (c == null) return;
        c.onClose();
        c.onClosed();
        c.onAdClose();
        c.onAdClosed();
    }

    private static void failed(AdCallback c) {
        if (c == null) return;
        c.onFail();
        c.onError();
        c.onAdError();
        c.onAdFailed();
        c.onAdLoadFailed();
    }
}
