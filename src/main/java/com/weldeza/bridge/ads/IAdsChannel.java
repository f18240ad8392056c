package com.weldeza.bridge.ads;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.template.IProvider;

import app.main.core.ad.AdCallback;

/**
 * Bridge to the ad module: SDK start, preloads, full-screen ads shown over an activity, ads shown in a
 * container, and the native ad view. Implemented by app.ads.channel.AdsChannelImpl.
 */
public interface IAdsChannel extends IProvider {

    // ——— SDK ———

    void register(Class<?> bridgeClass);

    void refresh();

    void preload();

    // ——— preloads (after a page or dialog has used its ad) ———

    void showAd();

    void release();

    void releaseAds();

    void releaseResources();

    void onHostDestroyed();

    void clearListeners();

    void clearCache();

    void cancelAd();

    void reloadAd();

    void onAdFinished();

    void removeListener();

    void destroyAd();

    void pauseAd();

    void resumeAd();

    void markClosed();

    void clearAd();

    void close();

    void markReward();

    void destroyRewardAd();

    void destroyNativeAd();

    void destroyBannerAd();

    void onRewardAdClosed();

    void closeAlpha();

    void closeBeta();

    void closeGamma();

    void closeEpsilon();

    void closeZeta();

    void closeEta();

    void closeTheta();

    void closeIota();

    void closeKappa();

    boolean isAdReady();

    boolean hasAd();

    // ——— full-screen ads ———

    void showRewardAd(Activity activity, AdCallback callback);

    void showRewardVideo(Activity activity, AdCallback callback);

    void loadRewardVideo(Activity activity, AdCallback callback);

    void showInterstitialAd(Activity activity, AdCallback callback);

    void showCachedInterstitialAd(Activity activity, AdCallback callback);

    void showSplashAd(Activity activity, AdCallback callback);

    void showAd(Activity activity, AdCallback callback);

    void show(Activity activity, AdCallback callback);

    void showOnTab(Activity activity, AdCallback callback);

    void closeAd(Activity activity, AdCallback callback);

    // ——— ads in a container ———

    void showBannerAd(ViewGroup container, AdCallback callback);

    void loadBanner(ViewGroup container, AdCallback callback);

    void attach(ViewGroup container, AdCallback callback);

    void showAd(ViewGroup container, AdCallback callback);

    void renderAdView(ViewGroup container, AdCallback callback);

    void renderAdViewSecondary(ViewGroup container, AdCallback callback);

    void showAlpha(ViewGroup container, AdCallback callback);

    void showBeta(ViewGroup container, AdCallback callback);

    void showGamma(ViewGroup container, AdCallback callback);

    void showEpsilon(ViewGroup container, AdCallback callback);

    void showZeta(ViewGroup container, AdCallback callback);

    void showEta(ViewGroup container, AdCallback callback);

    void showTheta(ViewGroup container, AdCallback callback);

    void showIota(ViewGroup container, AdCallback callback);

    void showKappa(ViewGroup container, AdCallback callback);

    // ——— native ad view ———

    View createAdView(Context context);

    boolean showAdView(Context context, Activity activity, View adView);

    boolean detachAdView(Activity activity, View adView);
}
