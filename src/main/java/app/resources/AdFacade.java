package app.resources;

import android.app.Activity;
import android.widget.FrameLayout;

import app.analytics.events.Channels;
import app.main.core.ad.AdCallback;
import app.startup.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

/**
 * 广告调用入口
 */
public final class AdFacade {

    public static final AdFacade INSTANCE = new AdFacade();

    public void release() {
        Channels.adsChannel().releaseAds();
    }

    /**
     * 闪屏广告
     */
    public void showSplash(Activity activity, AdCallback callback) {

        Intrinsics.checkNotNullParameter(callback, StringDecoder.decode(""));
        Channels.adsChannel().showSplashAd(activity, callback);
    }

    /**
     * banner 广告
     */
    public void showBanner(FrameLayout root) {

        Channels.adsChannel().showBannerAd(root, null);
    }

    /**
     * 插屏
     */
    public void showInterstitial(boolean isUseCache, Activity activity, AdCallback callback) {

        Intrinsics.checkNotNullParameter(callback, StringDecoder.decode(""));
        if (isUseCache) Channels.adsChannel().showCachedInterstitialAd(activity, callback);
        else Channels.adsChannel().showInterstitialAd(activity, callback);
    }
}
