package ads.reward.base;

import android.view.ViewGroup;

import com.bytedance.msdk.api.AdError;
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

        // 结果未使用
        controller.isEnabled();
    }

    @Override
    public void onAdFailedToLoad(AdError adError) {
        Intrinsics.checkNotNullParameter(adError, StringDecoder.decode("H1M="));
        group.removeAllViews();
    }

}
