package ads.reward.base;

import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAd;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdLoadCallback;

import app.startup.StringDecoder;
import ads.report.AdEventReporter;
import kotlin.jvm.internal.Intrinsics;

public final class BannerLoadCallback implements GMBannerAdLoadCallback {
    public final ViewGroup group;
    public final BannerAdController controller;

    public BannerLoadCallback(ViewGroup group, BannerAdController controller) {
        this.group = group;
        this.controller = controller;
    }

    @Override
    public void onAdLoaded() {
        AdEventReporter tracker = controller.getTracker();
        if (tracker != null) tracker.reportSuccess();

        // 启用时把 banner 放进容器
        GMBannerAd ad = controller.bannerWrapper == null ? null : controller.bannerWrapper.getBannerAd();
        View view = ad == null ? null : ad.getBannerView();
        if (controller.isEnabled() && view != null) {
            group.removeAllViews();
            group.addView(view);
        }
    }

    @Override
    public void onAdFailedToLoad(AdError adError) {
        Intrinsics.checkNotNullParameter(adError, StringDecoder.decode("H1M="));
        group.removeAllViews();
    }

}
