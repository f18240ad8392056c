package ads.reward.base;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener;

import app.startup.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

public final class RewardPlayAgainListener implements GMRewardedAdListener {
    @Override
    public void onRewardedAdShow() {

    }

    @Override
    public void onRewardedAdShowFail(AdError adError) {
        Intrinsics.checkNotNullParameter(adError, StringDecoder.decode("H1M="));
    }

    @Override
    public void onRewardedAdClosed() {

    }

    @Override
    public void onRewardVerify(RewardItem rewardItem) {
        Intrinsics.checkNotNullParameter(rewardItem, StringDecoder.decode("H1M="));
    }

    @Override
    public void onRewardClick() {

    }

    @Override
    public void onSkippedVideo() {

    }

    @Override
    public void onVideoComplete() {

    }

    @Override
    public void onVideoError() {

    }

}
