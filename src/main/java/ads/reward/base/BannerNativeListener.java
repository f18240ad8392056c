package ads.reward.base;

import android.view.View;

import com.bytedance.msdk.api.v2.ad.banner.GMNativeAdInfo;
import com.bytedance.msdk.api.v2.ad.banner.GMNativeToBannerListener;

import app.startup.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

public final class BannerNativeListener extends GMNativeToBannerListener {

    @Override
    public View getGMBannerViewFromNativeAd(GMNativeAdInfo adInfo) {
        View view = super.getGMBannerViewFromNativeAd(adInfo);
        Intrinsics.checkNotNullExpressionValue(view, StringDecoder.decode(""));
        return view;
    }
}
