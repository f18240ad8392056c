package app.ads.channel;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.weldeza.bridge.ads.IAdsChannel;

import app.ads.LayoutIds;
import app.core.main.ads.view.check.AdViewChecker;
import app.main.core.ad.AdCallback;
import app.core.main.ads.manager.AdManager;
import app.startup.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

@Route(path = "")
public final class AdsChannelImpl implements IAdsChannel {

    @Override
    public void init(Context context) {
    }

    public void uwww() {
        app.ads.AdManager.instance.applyUserInfo();
    }

    @Override
    public void register(Class<?> bridgeClass) {
        Intrinsics.checkNotNullParameter(bridgeClass, StringDecoder.decode(""));
        app.ads.AdManager.instance.init();
        AdManager.INSTANCE.setBridgeClass(bridgeClass);
    }

    @Override
    public void refresh() {
        app.ads.AdManager.instance.updatePrivacy();
    }

    @Override
    public void showAd() {
        AdManager.loadAd$default(AdManager.INSTANCE, StringDecoder.decode(""), null, 1, 2, null);
    }

    @Override
    public boolean isAdReady() {
        return AdManager.INSTANCE.isAdReady(StringDecoder.decode(""));
    }

    @Override
    public void showRewardAd(Activity activity, AdCallback callback) {
        AdManager.showAd$default(AdManager.INSTANCE, activity, StringDecoder.decode(""), null, true,
                false, 0, callback, 52, null);
    }

    @Override
    public void showInterstitialAd(Activity activity, AdCallback callback) {
        AdManager.showAd$default(AdManager.INSTANCE, activity, StringDecoder.decode(""), null, true,
                false, 0, callback, 52, null);
    }

    @Override
    public void showSplashAd(Activity activity, AdCallback callback) {
        AdManager.showAd$default(AdManager.INSTANCE, activity, StringDecoder.decode(""), null, true,
                false, 0, callback, 52, null);
    }

    @Override
    public void release() {
        AdManager.INSTANCE.preloadAd(StringDecoder.decode(""));
    }

    @Override
    public void releaseAds() {
        AdManager.INSTANCE.preloadAd(StringDecoder.decode(""));
    }

    @Override
    public void loadRewardVideo(Activity activity, AdCallback callback) {
        AdManager.showAd$default(AdManager.INSTANCE, activity, StringDecoder.decode(""), null, true,
                false, 0, callback, 52, null);
    }

    @Override
    public void closeAlpha() {
        AdManager.INSTANCE.preloadAd(StringDecoder.decode(""));
    }

    @Override
    public void closeBeta() {
        AdManager.INSTANCE.preloadAd(StringDecoder.decode(""));
    }

    @Override
    public void showAd(Activity activity, AdCallback callback) {
        AdManager.showAd$default(AdManager.INSTANCE, activity, StringDecoder.decode(""), null, true,
                false, 0, callback, 52, null);
    }

    @Override
    public void showBannerAd(ViewGroup container, AdCallback callback) {
        AdManager mgr = AdManager.INSTANCE;
        Context context = container != null ? container.getContext() : null;
        AdManager.showAd$default(mgr, context instanceof Activity ? (Activity) context : null,
                StringDecoder.decode(""), container, true,
                false, 0, callback, 48, null);
    }

    @Override
    public void loadBanner(ViewGroup container, AdCallback callback) {
        AdManager mgr = AdManager.INSTANCE;
        Context context = container != null ? container.getContext() : null;
        AdManager.showAd$default(mgr, context instanceof Activity ? (Activity) context : null,
                StringDecoder.decode(""), container, true,
                false, 0, callback, 48, null);
    }

    public void cuwcluwl(ViewGroup container, AdCallback callback) {
        AdManager mgr = AdManager.INSTANCE;
        Context context = container != null ? container.getContext() : null;
        AdManager.showAd$default(mgr, context instanceof Activity ? (Activity) context : null,
                StringDecoder.decode(""), container, true,
                true, 0, callback, 32, null);
    }

    @Override
    public void showRewardVideo(Activity activity, AdCallback callback) {
        AdManager.showAd$default(AdManager.INSTANCE, activity, StringDecoder.decode(""), null, true,
                false, 0, callback, 52, null);
    }

    @Override
    public void closeGamma() {
        AdManager.INSTANCE.preloadAd(StringDecoder.decode(""));
    }

    public void clc() {
        AdManager.loadAd$default(AdManager.INSTANCE, StringDecoder.decode(""), null, 0, 6, null);
    }

    @Override
    public void closeEpsilon() {
        AdManager.INSTANCE.preloadAd(StringDecoder.decode(""));
    }

    @Override
    public void closeZeta() {
        AdManager.INSTANCE.preloadAd(StringDecoder.decode(""));
    }

    @Override
    public void closeEta() {
        AdManager.INSTANCE.preloadAd(StringDecoder.decode(""));
    }

    @Override
    public void closeTheta() {
        AdManager.INSTANCE.preloadAd(StringDecoder.decode(""));
    }

    @Override
    public void closeIota() {
        AdManager.INSTANCE.preloadAd(StringDecoder.decode(""));
    }

    @Override
    public void closeKappa() {
        AdManager.INSTANCE.preloadAd(StringDecoder.decode(""));
    }

    @Override
    public void show(Activity activity, AdCallback callback) {
        AdManager.showAd$default(AdManager.INSTANCE, activity, StringDecoder.decode(""), null, true,
                false, 0, callback, 52, null);
    }

    public void hbl() {
        AdManager.loadAd$default(AdManager.INSTANCE, StringDecoder.decode(""), null, 0, 6, null);
    }

    @Override
    public void cancelAd() {
        AdManager.INSTANCE.preloadAd(StringDecoder.decode(""));
    }

    public void lhlcuwub() {
        AdManager.loadAd$default(AdManager.INSTANCE, StringDecoder.decode(""), null, 0, 6, null);
    }

    @Override
    public void preload() {
        AdManager.INSTANCE.preloadAd(StringDecoder.decode(""));
        AdManager.INSTANCE.preloadAd(StringDecoder.decode(""));
        AdManager.INSTANCE.preloadAd(StringDecoder.decode(""));
        AdManager.INSTANCE.preloadAd(StringDecoder.decode(""));
    }

    public void hu(int errorCode) {
        AdManager.loadAd$default(AdManager.INSTANCE, StringDecoder.decode(""), null, errorCode, 2, null);
    }

    @Override
    public void reloadAd() {
        AdManager.INSTANCE.preloadAd(StringDecoder.decode(""));
    }

    @Override
    public void onAdFinished() {
        AdManager.INSTANCE.preloadAd(StringDecoder.decode(""));
    }

    @Override
    public void removeListener() {
        AdManager.INSTANCE.preloadAd(StringDecoder.decode(""));
    }

    @Override
    public void destroyAd() {
        AdManager.INSTANCE.preloadAd(StringDecoder.decode(""));
    }

    @Override
    public void pauseAd() {
        AdManager.INSTANCE.preloadAd(StringDecoder.decode(""));
    }

    @Override
    public void attach(ViewGroup container, AdCallback callback) {
        AdManager mgr = AdManager.INSTANCE;
        Context context = container != null ? container.getContext() : null;
        AdManager.showAd$default(mgr, context instanceof Activity ? (Activity) context : null,
                StringDecoder.decode(""), container, true,
                false, 0, callback, 48, null);
    }

    @Override
    public void resumeAd() {
        AdManager.INSTANCE.preloadAd(StringDecoder.decode(""));
    }

    @Override
    public boolean detachAdView(Activity activity, View adView) {
        return AdViewChecker.Companion.getInstance().checkView(activity, adView);
    }

    @Override
    public boolean showAdView(Context context, Activity activity, View adView) {
        return AdViewChecker.Companion.getInstance().checkViewInContext(context, activity, adView);
    }

    @Override
    public boolean hasAd() {
        return AdManager.INSTANCE.isAdReady(StringDecoder.decode(""));
    }

    public void wh(int scene, boolean mustAd, ViewGroup container, int errorCode, AdCallback callback) {
        // Scenes 0, 2 and 3 each have their own ad id; any other scene uses a shared one.
        String adUnitId = StringDecoder.decode(scene != 0
                ? scene != 2 ? scene != 3 ? "" : "" : ""
                : "");
        AdManager mgr = AdManager.INSTANCE;
        Context context = container != null ? container.getContext() : null;
        AdManager.showAd$default(mgr, context instanceof Activity ? (Activity) context : null,
                adUnitId, container, false, mustAd, errorCode, callback, 8, null);
    }

    @Override
    public View createAdView(Context context) {
        if (context == null) {
            return null;
        }
        int layoutId = LayoutIds.screenLayoutId;
        return LayoutInflater.from(context).inflate(layoutId, null);
    }

    @Override
    public void showOnTab(Activity activity, AdCallback callback) {
        AdManager.showAd$default(AdManager.INSTANCE, activity, StringDecoder.decode(""), null, true,
                false, 0, callback, 52, null);
    }

    @Override
    public void showAd(ViewGroup container, AdCallback callback) {
        AdManager mgr = AdManager.INSTANCE;
        Context context = container != null ? container.getContext() : null;
        AdManager.showAd$default(mgr, context instanceof Activity ? (Activity) context : null,
                StringDecoder.decode(""), container, true,
                false, 0, callback, 48, null);
    }

    @Override
    public void renderAdView(ViewGroup container, AdCallback callback) {
        AdManager mgr = AdManager.INSTANCE;
        Context context = container != null ? container.getContext() : null;
        AdManager.showAd$default(mgr, context instanceof Activity ? (Activity) context : null,
                StringDecoder.decode(""), container, true,
                false, 0, callback, 48, null);
    }

    @Override
    public void onHostDestroyed() {
        AdManager.INSTANCE.preloadAd(StringDecoder.decode(""));
    }

    @Override
    public void releaseResources() {
        AdManager.INSTANCE.preloadAd(StringDecoder.decode(""));
    }

    @Override
    public void clearListeners() {
        AdManager.INSTANCE.preloadAd(StringDecoder.decode(""));
    }

    @Override
    public void clearCache() {
        AdManager.INSTANCE.preloadAd(StringDecoder.decode(""));
    }

    @Override
    public void clearAd() {
        AdManager.INSTANCE.preloadAd(StringDecoder.decode(""));
    }

    public void wlchlhb() {
        AdManager.loadAd$default(AdManager.INSTANCE, StringDecoder.decode(""), null, 0, 6, null);
    }

    @Override
    public void close() {
        AdManager.INSTANCE.preloadAd(StringDecoder.decode(""));
    }

    @Override
    public void markReward() {
        AdManager.INSTANCE.preloadAd(StringDecoder.decode(""));
    }

    @Override
    public void markClosed() {
        AdManager.INSTANCE.preloadAd(StringDecoder.decode(""));
    }

    @Override
    public void destroyRewardAd() {
        AdManager.INSTANCE.preloadAd(StringDecoder.decode(""));
    }

    @Override
    public void closeAd(Activity activity, AdCallback callback) {
        AdManager.showAd$default(AdManager.INSTANCE, activity, StringDecoder.decode(""), null, true,
                false, 0, callback, 52, null);
    }

    @Override
    public void destroyNativeAd() {
        AdManager.INSTANCE.preloadAd(StringDecoder.decode(""));
    }

    @Override
    public void destroyBannerAd() {
        AdManager.INSTANCE.preloadAd(StringDecoder.decode(""));
    }

    public void hhwhwll(Activity activity, AdCallback callback) {
        AdManager.showAd$default(AdManager.INSTANCE, activity, StringDecoder.decode(""), null, true,
                false, 0, callback, 52, null);
    }

    public void bchbwh() {
        AdManager.loadAd$default(AdManager.INSTANCE, StringDecoder.decode(""), null, 0, 6, null);
    }

    @Override
    public void onRewardAdClosed() {
        AdManager.INSTANCE.preloadAd(StringDecoder.decode(""));
    }

    public void bhhulhhu(Activity activity, AdCallback callback) {
        AdManager.showAd$default(AdManager.INSTANCE, activity, StringDecoder.decode(""), null, true,
                false, 0, callback, 52, null);
    }

    public void bhluc() {
        AdManager.INSTANCE.preloadAd(StringDecoder.decode(""));
    }

    public void bhluc(Activity activity, AdCallback callback) {
        AdManager.showAd$default(AdManager.INSTANCE, activity, StringDecoder.decode(""), null, true,
                false, 0, callback, 52, null);
    }

    @Override
    public void renderAdViewSecondary(ViewGroup container, AdCallback callback) {
        AdManager mgr = AdManager.INSTANCE;
        Context context = container != null ? container.getContext() : null;
        AdManager.showAd$default(mgr, context instanceof Activity ? (Activity) context : null,
                StringDecoder.decode(""), container, true,
                false, 0, callback, 48, null);
    }

    @Override
    public void showAlpha(ViewGroup container, AdCallback callback) {
        AdManager mgr = AdManager.INSTANCE;
        Context context = container != null ? container.getContext() : null;
        AdManager.showAd$default(mgr, context instanceof Activity ? (Activity) context : null,
                StringDecoder.decode(""), container, true,
                false, 0, callback, 48, null);
    }

    public void wlu(Activity activity, AdCallback callback) {
        AdManager.showAd$default(AdManager.INSTANCE, activity, StringDecoder.decode(""), null, true,
                false, 0, callback, 52, null);
    }

    @Override
    public void showBeta(ViewGroup container, AdCallback callback) {
        AdManager mgr = AdManager.INSTANCE;
        Context context = container != null ? container.getContext() : null;
        AdManager.showAd$default(mgr, context instanceof Activity ? (Activity) context : null,
                StringDecoder.decode(""), container, true,
                false, 0, callback, 48, null);
    }

    @Override
    public void showCachedInterstitialAd(Activity activity, AdCallback callback) {
        AdManager.showAd$default(AdManager.INSTANCE, activity, StringDecoder.decode(""), null, true,
                true, 0, callback, 36, null);
    }

    @Override
    public void showGamma(ViewGroup container, AdCallback callback) {
        AdManager mgr = AdManager.INSTANCE;
        Context context = container != null ? container.getContext() : null;
        AdManager.showAd$default(mgr, context instanceof Activity ? (Activity) context : null,
                StringDecoder.decode(""), container, true,
                false, 0, callback, 48, null);
    }

    @Override
    public void showEpsilon(ViewGroup container, AdCallback callback) {
        AdManager mgr = AdManager.INSTANCE;
        Context context = container != null ? container.getContext() : null;
        AdManager.showAd$default(mgr, context instanceof Activity ? (Activity) context : null,
                StringDecoder.decode(""), container, true,
                false, 0, callback, 48, null);
    }

    public void lwb(Activity activity, AdCallback callback) {
        AdManager.showAd$default(AdManager.INSTANCE, activity, StringDecoder.decode(""), null, true,
                true, 0, callback, 36, null);
    }

    public void lwb(ViewGroup container, AdCallback callback) {
        AdManager mgr = AdManager.INSTANCE;
        Context context = container != null ? container.getContext() : null;
        AdManager.showAd$default(mgr, context instanceof Activity ? (Activity) context : null,
                StringDecoder.decode(""), container, true,
                true, 0, callback, 32, null);
    }

    public void uwbcuw() {
        AdManager.INSTANCE.preloadAd(StringDecoder.decode(""));
    }

    public void uwbcuw(Activity activity, AdCallback callback) {
        AdManager.showAd$default(AdManager.INSTANCE, activity, StringDecoder.decode(""), null, true,
                false, 0, callback, 52, null);
    }

    @Override
    public void showZeta(ViewGroup container, AdCallback callback) {
        AdManager mgr = AdManager.INSTANCE;
        Context context = container != null ? container.getContext() : null;
        AdManager.showAd$default(mgr, context instanceof Activity ? (Activity) context : null,
                StringDecoder.decode(""), container, true,
                false, 0, callback, 48, null);
    }

    public void wwucccwub(Activity activity, AdCallback callback) {
        AdManager.showAd$default(AdManager.INSTANCE, activity, StringDecoder.decode(""), null, true,
                false, 0, callback, 52, null);
    }

    @Override
    public void showEta(ViewGroup container, AdCallback callback) {
        AdManager mgr = AdManager.INSTANCE;
        Context context = container != null ? container.getContext() : null;
        AdManager.showAd$default(mgr, context instanceof Activity ? (Activity) context : null,
                StringDecoder.decode(""), container, true,
                false, 0, callback, 48, null);
    }

    public void uwww(Activity activity, AdCallback callback) {
        AdManager.showAd$default(AdManager.INSTANCE, activity, StringDecoder.decode(""), null, true,
                false, 0, callback, 52, null);
    }

    public void bu() {
        AdManager.loadAd$default(AdManager.INSTANCE, StringDecoder.decode(""), null, 0, 6, null);
    }

    public void lu() {
        AdManager.loadAd$default(AdManager.INSTANCE, StringDecoder.decode(""), null, 0, 6, null);
    }

    public void lulhlw() {
        AdManager.loadAd$default(AdManager.INSTANCE, StringDecoder.decode(""), null, 0, 6, null);
    }

    public void lbwuwwbh() {
        AdManager.loadAd$default(AdManager.INSTANCE, StringDecoder.decode(""), null, 0, 6, null);
    }

    public void hcbb(Activity activity, AdCallback callback) {
        AdManager.showAd$default(AdManager.INSTANCE, activity, StringDecoder.decode(""), null, true,
                true, 0, callback, 36, null);
    }

    public void uwwuc() {
        AdManager.INSTANCE.preloadAd(StringDecoder.decode(""));
    }

    @Override
    public void showTheta(ViewGroup container, AdCallback callback) {
        AdManager mgr = AdManager.INSTANCE;
        Context context = container != null ? container.getContext() : null;
        AdManager.showAd$default(mgr, context instanceof Activity ? (Activity) context : null,
                StringDecoder.decode(""), container, true,
                false, 0, callback, 48, null);
    }

    public void uwbuuubh() {
        AdManager.loadAd$default(AdManager.INSTANCE, StringDecoder.decode(""), null, 0, 6, null);
    }

    public void wccllulh() {
        AdManager.loadAd$default(AdManager.INSTANCE, StringDecoder.decode(""), null, 0, 6, null);
    }

    public void hw(Activity activity, AdCallback callback) {
        AdManager.showAd$default(AdManager.INSTANCE, activity, StringDecoder.decode(""), null, true,
                false, 0, callback, 52, null);
    }

    @Override
    public void showIota(ViewGroup container, AdCallback callback) {
        AdManager mgr = AdManager.INSTANCE;
        Context context = container != null ? container.getContext() : null;
        AdManager.showAd$default(mgr, context instanceof Activity ? (Activity) context : null,
                StringDecoder.decode(""), container, true,
                false, 0, callback, 48, null);
    }

    @Override
    public void showKappa(ViewGroup container, AdCallback callback) {
        AdManager mgr = AdManager.INSTANCE;
        Context context = container != null ? container.getContext() : null;
        AdManager.showAd$default(mgr, context instanceof Activity ? (Activity) context : null,
                StringDecoder.decode(""), container, true,
                false, 0, callback, 48, null);
    }

    public void uwww(ViewGroup container, AdCallback callback) {
        AdManager mgr = AdManager.INSTANCE;
        Context context = container != null ? container.getContext() : null;
        AdManager.showAd$default(mgr, context instanceof Activity ? (Activity) context : null,
                StringDecoder.decode(""), container, true,
                true, 0, callback, 32, null);
    }

    public void wh(int scene, ViewGroup container, int errorCode) {
        // Scenes 0, 2 and 3 each have their own ad id; any other scene uses a shared one.
        String adUnitId = StringDecoder.decode(scene != 0
                ? scene != 2 ? scene != 3 ? "" : "" : ""
                : "");
        AdManager.INSTANCE.loadAd(adUnitId, container, errorCode);
    }

    public void wwhcwub() {
        AdManager.INSTANCE.preloadAd(StringDecoder.decode(""));
    }

    public void wwucccwub() {
        AdManager.loadAd$default(AdManager.INSTANCE, StringDecoder.decode(""), null, 0, 6, null);
    }
}
