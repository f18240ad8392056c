package ads.reward.base;

import android.app.Activity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback;

import app.startup.StringDecoder;
import ads.report.AdEventReporter;
import app.core.lib.ad.loader.RewardAdWrapper;
import kotlin.jvm.internal.Intrinsics;

/**
 * 激励视频（Reward）
 * 1) loadAd：若已缓存且可播直接播；否则加载，缓存完成后（enabled 时）直接 showAd
 * 2) canShow：是否可播
 * 3) showAd：必须 enabled；回调统一上报，关闭后 release
 */
public final class RewardAdController extends BaseRewardAd {

    public RewardAdWrapper rewardAdWrapper;

    @Override
    public void loadAd() {
        String sceneId = getSceneId();
        if (sceneId == null) return;

        Activity activity = getActivity();
        if (activity == null) return;

        GMRewardAd cached = rewardAdWrapper == null ? null : rewardAdWrapper.getRewardAd();
        if (cached != null && cached.isReady()) {
            showAd(true);
            return;
        }

        if (isMuted()) return;

        if (isRewardGranted()) return;
        setRewardGranted(true);

        AdEventReporter tracker = getTracker();
        if (tracker != null) tracker.init(getPlacementId(), sceneId);

        RewardAdWrapper wrapper = rewardAdWrapper;
        if (wrapper == null) {
            // 加载回调：结束时清除标记，缓存完成后自动展示
            GMRewardedAdLoadCallback loadCallback = new GMRewardedAdLoadCallback() {
                @Override
                public void onRewardVideoAdLoad() {
                    setRewardGranted(false);
                    AdEventReporter t = getTracker();
                    if (t != null) t.reportSuccess();
                }

                @Override
                public void onRewardVideoCached() {
                    setRewardGranted(false);
                    if (isEnabled()) showAd(false);
                }

                @Override
                public void onRewardVideoLoadFail(AdError adError) {
                    Intrinsics.checkNotNullParameter(adError, StringDecoder.decode("H1M="));
                    setRewardGranted(false);
                    AdEventReporter t = getTracker();
                    if (t != null) t.reportError(adError);
                }
            };
            wrapper = new RewardAdWrapper(activity, loadCallback);
            rewardAdWrapper = wrapper;
        }

        wrapper.load(sceneId, getRewardType());
    }

    @Override
    public boolean canShow() {
        GMRewardAd ad = rewardAdWrapper == null ? null : rewardAdWrapper.getRewardAd();
        return ad != null && ad.isReady();
    }

    @Override
    public void release() {
        super.release();
        if (rewardAdWrapper != null) {
            rewardAdWrapper.destroy();
        }
        rewardAdWrapper = null;
    }

    public void showAd(boolean fromLoad) {
        if (!isEnabled()) return;
        if (rewardAdWrapper == null) return;

        GMRewardAd ad = rewardAdWrapper.getRewardAd();
        if (ad == null) return;

        ad.setRewardAdListener(new GMRewardedAdListener() {
            @Override
            public void onRewardedAdShow() {
                AdEventReporter t = getTracker();
                if (t != null) {
                    GMAdEcpmInfo e2 = ad.getShowEcpm();
                    t.reportShow(
                            fromLoad,
                            "",
                            resolveKey(e2 == null ? null : e2.getAdnName(), 4),
                            toRewardCode(4),
                            null,
                            null,
                            null,
                            e2 == null ? null : e2.getPreEcpm(),
                            e2 == null ? null : e2.getAdNetworkRitId(),
                            e2 == null ? null : e2.getReqBiddingType()
                    );
                }
            }

            @Override
            public void onRewardedAdShowFail(AdError error) {
                Intrinsics.checkNotNullParameter(error, StringDecoder.decode("H1M="));
                AdEventReporter t = getTracker();
                if (t != null) t.notifyError(error);
            }

            @Override
            public void onRewardedAdClosed() {
                AdEventReporter t = getTracker();
                if (t != null) {
                    GMAdEcpmInfo e2 = ad.getShowEcpm();
                    t.reportBid(
                            fromLoad,
                            "",
                            resolveKey(e2 == null ? null : e2.getAdnName(), 4),
                            toRewardCode(4),
                            e2 == null ? null : e2.getPreEcpm(),
                            e2 == null ? null : e2.getAdNetworkRitId(),
                            e2 == null ? null : e2.getReqBiddingType()
                    );
                }
                release();
            }

            @Override
            public void onVideoError() {
                AdEventReporter t = getTracker();
                if (t != null) t.notifyClose();
            }

            @Override
            public void onRewardVerify(RewardItem item) {
                Intrinsics.checkNotNullParameter(item, StringDecoder.decode("H1M="));
                onRewardEarned(item);
            }

            @Override
            public void onRewardClick() {
                AdEventReporter t = getTracker();
                if (t != null) {
                    GMAdEcpmInfo e2 = ad.getShowEcpm();
                    AdEventReporter.reportClickWithDefaults(
                            t,
                            fromLoad,
                            "",
                            resolveKey(e2 == null ? null : e2.getAdnName(), 4),
                            toRewardCode(4),
                            null,
                            null,
                            null,
                            e2 == null ? null : e2.getPreEcpm(),
                            e2 == null ? null : e2.getAdNetworkRitId(),
                            e2 == null ? null : e2.getReqBiddingType(),
                            112,
                            null
                    );
                }
            }

            @Override
            public void onSkippedVideo() {
                AdEventReporter t = getTracker();
                if (t != null) {
                    GMAdEcpmInfo e2 = ad.getShowEcpm();
                    t.reportSkip(
                            fromLoad,
                            "",
                            resolveKey(e2 == null ? null : e2.getAdnName(), 4),
                            toRewardCode(4),
                            e2 == null ? null : e2.getPreEcpm(),
                            e2 == null ? null : e2.getAdNetworkRitId(),
                            e2 == null ? null : e2.getReqBiddingType()
                    );
                }
            }

            @Override
            public void onVideoComplete() {
                AdEventReporter t = getTracker();
                if (t != null) t.notifyStart();
            }
        });

        ad.setRewardPlayAgainListener(new RewardPlayAgainListener());

        if (ad.isReady()) {
            Activity activity = getActivity();
            if (activity != null) {
                ad.showRewardAd(activity);

                AdEventReporter tracker = getTracker();
                if (tracker != null) {
                    RewardAdWrapper shownWrapper = rewardAdWrapper;
                    GMRewardAd shown = shownWrapper == null ? null : shownWrapper.getRewardAd();
                    GMAdEcpmInfo e2 = shown == null ? null : shown.getShowEcpm();
                    tracker.reportLoadResult(
                            fromLoad,
                            "",
                            resolveKey(e2 == null ? null : e2.getAdnName(), 4),
                            toRewardCode(4),
                            null,
                            null,
                            null,
                            e2 == null ? null : e2.getPreEcpm(),
                            e2 == null ? null : e2.getAdNetworkRitId(),
                            e2 == null ? null : e2.getReqBiddingType()
                    );
                }
            }
        }
    }

}
