package app.core.main.ads.manager;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.ViewGroup;

import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;

import java.util.HashMap;
import java.util.Map;

import ads.reward.base.ActivityScope;
import ads.reward.base.BannerAdController;
import ads.reward.base.RewardAdController;
import app.activity.tracker.ActivityTracker;
import app.main.core.ad.AdCallback;

/**
 * The ad module's orchestrator: keeps one reward controller per ad unit (preloaded, or loaded on demand)
 * and shows its ad over an activity, puts a banner (BannerAdController) or a native ad (ActivityScope) in a
 * container, and tells the caller's AdCallback what happened (loaded, shown, rewarded, closed, failed).
 * The controllers report each event to their AdEventReporter, whose listener passes it on here.
 * Preloads use the main screen (the bridge class), which the ad-scope ActivityTracker follows.
 */
public final class AdManager {

    public static final AdManager INSTANCE = new AdManager();

    private final Map<String, RewardAdController> cache = new HashMap<>();
    private final Map<ViewGroup, BannerAdController> banners = new HashMap<>();
    private final ActivityTracker tracker = new ActivityTracker();

    private AdManager() {
        tracker.setAllDestroyedCallback(() -> {
            for (RewardAdController controller : cache.values()) controller.release();
            cache.clear();
            for (BannerAdController banner : banners.values()) banner.release();
            banners.clear();
            return kotlin.Unit.INSTANCE;
        });
    }

    /** The activity class that hosts the app's ads (the main screen). */
    public void setBridgeClass(Class<?> bridgeClass) {
        tracker.unregister();  // once per Application
        tracker.register();
        tracker.setTargetClass(bridgeClass);
    }

    /** Loads a full-screen ad for the unit over the main screen and keeps it until it is shown. */
    public void preloadAd(String adUnitId) {
        if (isAdReady(adUnitId)) return;
        Activity main = tracker.getActivity();
        if (main != null) load(main, adUnitId, false, null);
    }

    public boolean isAdReady(String adUnitId) {
        RewardAdController controller = cache.get(adUnitId);
        return controller != null && controller.canShow();
    }

    /** Loads an ad of the unit: a native ad into the container when one is given, else into the cache. */
    public void loadAd(String adUnitId, ViewGroup container, int scene) {
        if (container == null) {
            preloadAd(adUnitId);
            return;
        }
        Activity activity = activityOf(container.getContext());
        if (activity == null) return;
        ActivityScope scope = new ActivityScope();
        scope.setActivity(activity).setContainer(container).setSceneId(adUnitId).setPlacementId(adUnitId);
        ActivityScope old = tracker.getScopes().put(activity, scope);
        if (old != null) old.destroy();
        scope.loadAd();
    }

    // Kotlin-compiled callers pass a mask: each set bit gives the matching argument its default.
    public static void loadAd$default(AdManager manager, String adUnitId, ViewGroup container, int scene, int mask, Object marker) {
        if ((mask & 2) != 0) container = null;
        if ((mask & 4) != 0) scene = 0;
        manager.loadAd(adUnitId, container, scene);
    }

    /**
     * Shows an ad of the unit: a banner in the container when one is given, else full screen over the
     * activity. With useCache a loaded ad of the unit is shown at once; else (or when none is loaded) one is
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
        RewardAdController cached = cache.get(adUnitId);
        if (useCache && cached != null && cached.canShow()) {
            cached.setActivity(activity).setEnabled(true).setTrackerListener(events(adUnitId, cached, callback));
            cached.loadAd();  // a loaded ad is shown at once
            return;
        }
        load(activity, adUnitId, showWhenLoaded, callback);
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

    private void load(Activity activity, String adUnitId, boolean showWhenLoaded, AdCallback callback) {
        RewardAdController old = cache.remove(adUnitId);
        if (old != null) old.release();
        RewardAdController controller = new RewardAdController();
        cache.put(adUnitId, controller);
        controller.setActivity(activity).setSceneId(adUnitId).setPlacementId(adUnitId).setEnabled(showWhenLoaded)
                .setTrackerListener(events(adUnitId, controller, callback));
        controller.loadAd();
    }

    /** The controller's events, as its AdEventReporter tells them, passed on to the caller. */
    private AdCallback events(String adUnitId, RewardAdController controller, AdCallback callback) {
        return new AdCallback() {
            @Override
            public void onSuccess() {
                loaded(callback);
            }

            @Override
            public void onFail() {
                if (cache.get(adUnitId) == controller) cache.remove(adUnitId);
                failed(callback);
            }

            @Override
            public void onError() {
                failed(callback);
            }

            @Override
            public void onShow() {
                shown(callback);
            }

            @Override
            public void onClick() {
                clicked(callback);
            }

            @Override
            public void onReward() {
                rewarded(callback, controller);
            }

            @Override
            public void onClose() {  // the video broke off: it closes with no reward
                failed(callback);
            }

            @Override
            public void onSkip() {
                if (callback == null) return;
                callback.onSkip();
                callback.onAdSkipped();
            }

            @Override
            public void onBid(String price, String status) {  // told when the ad has closed
                if (cache.get(adUnitId) == controller) cache.remove(adUnitId);
                closed(callback);
            }
        };
    }

    private void loadBanner(String adUnitId, ViewGroup container, AdCallback callback) {
        Activity activity = activityOf(container.getContext());
        BannerAdController old = banners.remove(container);
        if (old != null) old.release();
        if (activity == null) {
            failed(callback);
            return;
        }
        BannerAdController controller = new BannerAdController();
        banners.put(container, controller);
        controller.setActivity(activity).setContainer(container).setSceneId(adUnitId).setPlacementId(adUnitId);
        controller.setTrackerListener(new AdCallback() {
            @Override
            public void onSuccess() {
                loaded(callback);
            }

            @Override
            public void onFail() {
                banners.remove(container);
                failed(callback);
            }
        });
        controller.loadAd();
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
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

    /** The reward is the price the shown ad was sold for, paid once on the order of this load (its trace id). */
    private static void rewarded(AdCallback c, RewardAdController controller) {
        if (c == null) return;
        GMRewardAd ad = controller.rewardAdWrapper == null ? null : controller.rewardAdWrapper.getRewardAd();
        GMAdEcpmInfo ecpm = ad == null ? null : ad.getShowEcpm();
        String amount = ecpm == null ? null : ecpm.getPreEcpm();
        String traceId = controller.getTracker().traceId;  // null while its digest's (hidden) algorithm is unknown
        String orderId = traceId == null ? "" : traceId;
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
