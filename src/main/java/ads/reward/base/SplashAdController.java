package ads.reward.base;

import android.app.Activity;
import android.view.ViewGroup;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdListener;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback;

import org.bun.mittmdid.help.MiitHelper;

import kotlin.jvm.internal.Intrinsics;
import drabenex.ccwwbh.drabenex.cache.KvStore;
import app.startup.StringDecoder;
import app.ui.toast.RandomStrings;
import app.util.DigestUtil;
import app.util.TextResolver;
import app.core.lib.ad.loader.SplashAdLoader;
import ads.report.AdEventReporter;
import app.analytics.events.AnalyticsHelper;
import app.analytics.events.AnalyticsLogger;
import app.main.core.ad.AdCallback;

/**
 * Splash ad implementation.
 */
public final class SplashAdController extends BaseRewardAd {

    public SplashAdLoader splashHolder;

    public long startTime;

    public String requestId;

    public String scene;

    public String slotId;

    @Override
    public boolean canShow() {
        SplashAdLoader holder = splashHolder;
        if (holder != null) {
            GMSplashAd ad = holder.getSplashAd();
            return ad != null && ad.isReady();
        }
        return false;
    }

    public void showAd(boolean royal) {
        if (!isEnabled()) return;
        SplashAdLoader holder = splashHolder;
        GMSplashAd ad = holder != null ? holder.getSplashAd() : null;
        if (ad == null || !ad.isReady()) {
            AnalyticsLogger.logEventWithValues$default(StringDecoder.decode(""), null,
                    null, null, null, null, null, null, null, null, null, 2046, null);
            return;
        }
        if (!KvStore.Companion.contains(StringDecoder.decode(""))) {
            GMAdEcpmInfo ecpm = ad.getShowEcpm();
            if (Intrinsics.areEqual(ecpm != null ? ecpm.getAdnName() : null, StringDecoder.decode(""))) {
                return;
            }
        }
        ad.showAd(getContainer());
        long time = System.currentTimeMillis() - startTime;
        Integer adType;
        SplashAdLoader holder2 = splashHolder;
        GMSplashAd ad2;
        GMAdEcpmInfo ecpm2;
        adType = (holder2 != null && (ad2 = holder2.getSplashAd()) != null && (ecpm2 = ad2.getShowEcpm()) != null)
                ? ecpm2.getReqBiddingType() : null;
        String reqId = requestId;
        String scn = scene;
        String placement = TextResolver.resolveWithDefaults(slotId, false, 2, null);
        GMAdEcpmInfo ecpm3 = ad.getShowEcpm();
        String adId = ecpm3 != null ? ecpm3.getAdNetworkRitId() : null;
        GMAdEcpmInfo ecpm4 = ad.getShowEcpm();
        String adName = resolveKey(ecpm4 != null ? ecpm4.getAdnName() : null, 1);
        Integer rewardInt = toRewardCode(1);
        String rewardType = rewardInt != null ? rewardInt.toString() : null;
        String oaid = MiitHelper.getOAID();
        String adUnitCode = StringDecoder.decode(royal ? "" : "");
        GMAdEcpmInfo ecpm5 = ad.getShowEcpm();
        Double ecpmValue = null;
        if (ecpm5 != null) {
            String preEcpm = ecpm5.getPreEcpm();
            if (preEcpm != null) {
                ecpmValue = parseEcpm(preEcpm);
            }
        }
        int isHeaderBid = (adType != null && adType == 1) || (adType != null && adType == 2) ? 1 : 0;
        AnalyticsHelper.logEventMedium(reqId, scn, placement, time, adId, adName, rewardType, adUnitCode, null, oaid, ecpmValue, isHeaderBid,
                256, null);
    }

    @Override
    public void release() {
        super.release();
        SplashAdLoader holder = splashHolder;
        if (holder != null) holder.destroy();
    }

    public final Double parseEcpm(String ecpm) {
        try {
            return Double.parseDouble(ecpm);
        } catch (Exception e) {
            return null;
        }
    }

    public final void finishAd() {
        SplashAdLoader holder = splashHolder;
        GMSplashAd ad = holder != null ? holder.getSplashAd() : null;
        long time = System.currentTimeMillis() - startTime;
        GMAdEcpmInfo ecpm = ad != null ? ad.getShowEcpm() : null;
        String ecpmVal = ecpm != null ? ecpm.getPreEcpm() : null;
        GMAdEcpmInfo networkEcpm = ad != null ? ad.getShowEcpm() : null;
        String networkId = networkEcpm != null ? networkEcpm.getAdNetworkRitId() : null;
        GMAdEcpmInfo biddingEcpm = ad != null ? ad.getShowEcpm() : null;
        Integer adType = biddingEcpm != null ? biddingEcpm.getReqBiddingType() : null;

        String reqId = requestId;
        String scn = scene;
        String placement = TextResolver.resolveWithDefaults(slotId, false, 2, null);
        GMAdEcpmInfo ecpmInfo = ad != null ? ad.getShowEcpm() : null;
        String adName = resolveKey(ecpmInfo != null ? ecpmInfo.getAdnName() : null, 1);
        Integer rewardInt = toRewardCode(1);
        String rewardType = rewardInt != null ? rewardInt.toString() : null;
        String oaid = MiitHelper.getOAID();
        String adUnitCode = StringDecoder.decode("");

        Double ecpmDouble = ecpmVal != null ? parseEcpm(ecpmVal) : null;

        int isHeaderBid = (adType != null && adType == 1) || (adType != null && adType == 2) ? 1 : 0;
        AnalyticsHelper.logEventBasic(reqId, scn, placement, time, networkId, adName, rewardType,
            adUnitCode, null, oaid, ecpmDouble, isHeaderBid, 256, null);

        AdEventReporter tracker = getTracker();
        AdCallback callback = tracker != null ? tracker.getListener() : null;
        if (callback != null) {
            callback.onAdFinished(ecpmVal, networkId);
        }

        SplashAdLoader holder2 = splashHolder;
        if (holder2 != null) holder2.destroy();
        splashHolder = null;
    }

    public final void prepareRequest(String id, String scene) {
        this.scene = scene;
        this.slotId = id;
        startTime = System.currentTimeMillis();
        String random = RandomStrings.randomAlphanumeric(10);
        String payload = random + startTime;
        String hash = null;
        try {
            hash = DigestUtil.digestString(payload);
        } catch (Exception ignored) {}
        requestId = hash;
    }

    @Override
    public void loadAd() {
        String scene = getSceneId();
        if (scene == null) return;
        ViewGroup container = getContainer();
        if (container == null) return;
        Activity activity = getActivity();
        if (activity == null) return;
        SplashAdLoader holder = splashHolder;
        if (holder != null) {
            GMSplashAd ad = holder.getSplashAd();
            if (ad != null && ad.isReady()) {
                showAd(true);
                return;
            }
        }
        if (isMuted()) return;
        if (isRewardGranted()) return;
        setRewardGranted(true);
        prepareRequest(getPlacementId(), scene);
        SplashAdLoader ldr = splashHolder;
        if (ldr == null) {
            ldr = new SplashAdLoader(activity, false, new GMSplashAdLoadCallback() {
                @Override
                public void onAdLoadTimeout() {
                    setRewardGranted(false);
                    AnalyticsLogger.logEventWithValues$default(StringDecoder.decode(""),
                            TextResolver.resolveWithDefaults(slotId, false, 2, null), null, null, null, null, null, null, null, null, null,
                            2044, null);
                }
                @Override
                public void onSplashAdLoadSuccess() {
                    setRewardGranted(false);
                    long time = System.currentTimeMillis() - startTime;
                    AnalyticsLogger.logEventWithValues$default(StringDecoder.decode(""),
                            TextResolver.resolveWithDefaults(slotId, false, 2, null), null, null, null, null, null, null, null, null, null,
                            2044, null);
                    AnalyticsHelper.logEventShort(requestId, SplashAdController.this.scene,
                            TextResolver.resolveWithDefaults(slotId, false, 2, null), time, StringDecoder.decode(""), null,
                            MiitHelper.getOAID(), StringDecoder.decode(""), null, null, 800, null);
                    AdEventReporter tracker = getTracker();
                    AdCallback cb = tracker != null ? tracker.getListener() : null;
                    if (cb != null) cb.onAdLoaded();
                    if (isEnabled()) showAd(false);
                }
                @Override
                public void onSplashAdLoadFail(AdError error) {
                    setRewardGranted(false);
                    long time = System.currentTimeMillis() - startTime;
                    AnalyticsLogger.logEventWithValues$default(StringDecoder.decode(""),
                            TextResolver.resolveWithDefaults(slotId, false, 2, null), null, null, null, null, null, null, null, null, null,
                            2044, null);
                    String decode = "" + error.code;
                    AnalyticsHelper.logEventShort(requestId, SplashAdController.this.scene,
                            TextResolver.resolveWithDefaults(slotId, false, 2, null), time, decode != null ? decode : StringDecoder.decode(""), null,
                            MiitHelper.getOAID(), StringDecoder.decode(""), null, null, 800, null);
                    AdEventReporter tracker = getTracker();
                    AdCallback cb = tracker != null ? tracker.getListener() : null;
                    if (cb != null) cb.onAdLoadFailed();
                }
            }, new GMSplashAdListener() {
                @Override
                public void onAdShow() {
                    SplashAdLoader h = splashHolder;
                    GMSplashAd ad = h != null ? h.getSplashAd() : null;
                    long time = System.currentTimeMillis() - startTime;
                    GMAdEcpmInfo ecpm = ad != null ? ad.getShowEcpm() : null;
                    Integer adType = ecpm != null ? ecpm.getReqBiddingType() : null;
                    String reqId = requestId;
                    String scn = SplashAdController.this.scene;
                    String placement = TextResolver.resolveWithDefaults(SplashAdController.this.slotId, false, 2, null);
                    GMAdEcpmInfo ecpm2 = ad != null ? ad.getShowEcpm() : null;
                    String adNetId = ecpm2 != null ? ecpm2.getAdNetworkRitId() : null;
                    String adName = resolveKey(ad != null && (ecpm2 = ad.getShowEcpm()) != null ? ecpm2.getAdnName() : null, 1);
                    Integer rewardInt = toRewardCode(1);
                    String rewardType = rewardInt != null ? rewardInt.toString() : null;
                    String oaid = MiitHelper.getOAID();
                    String adUnitCode = StringDecoder.decode("");
                    Double ecpmVal = null;
                    if (ad != null && (ecpm2 = ad.getShowEcpm()) != null) {
                        String pre = ecpm2.getPreEcpm();
                        if (pre != null) ecpmVal = SplashAdController.this.parseEcpm(pre);
                    }
                    int isHeader = (adType != null && adType == 1) || (adType != null && adType == 2) ? 1 : 0;
                    AnalyticsHelper.logEventExtended(reqId, scn, placement, time, adNetId, adName, rewardType,
                            adUnitCode, null, oaid, null, null, null, ecpmVal, isHeader, 7424, null);
                    AdEventReporter tracker = getTracker();
                    AdCallback cb = tracker != null ? tracker.getListener() : null;
                    if (cb != null) cb.onAdShown();
                }
                @Override
                public void onAdShowFail(AdError error) {
                    AdEventReporter tracker = getTracker();
                    AdCallback cb = tracker != null ? tracker.getListener() : null;
                    if (cb != null) cb.onAdShowFailed();
                }
                @Override
                public void onAdDismiss() { finishAd(); }
                @Override
                public void onAdSkip() { finishAd(); }
                @Override
                public void onAdClicked() {
                    SplashAdLoader h = splashHolder;
                    GMSplashAd ad = h != null ? h.getSplashAd() : null;
                    long time = System.currentTimeMillis() - startTime;
                    GMAdEcpmInfo ecpm = ad != null ? ad.getShowEcpm() : null;
                    Integer adType = ecpm != null ? ecpm.getReqBiddingType() : null;
                    String reqId = requestId;
                    String scn = SplashAdController.this.scene;
                    String placement = TextResolver.resolveWithDefaults(SplashAdController.this.slotId, false, 2, null);
                    GMAdEcpmInfo ecpm2 = ad != null ? ad.getShowEcpm() : null;
                    String adNetId = ecpm2 != null ? ecpm2.getAdNetworkRitId() : null;
                    String adName = resolveKey(ad != null && (ecpm2 = ad.getShowEcpm()) != null ? ecpm2.getAdnName() : null, 1);
                    Integer rewardInt = toRewardCode(1);
                    String rewardType = rewardInt != null ? rewardInt.toString() : null;
                    String oaid = MiitHelper.getOAID();
                    String adUnitCode = StringDecoder.decode("");
                    Double ecpmVal = null;
                    if (ad != null && (ecpm2 = ad.getShowEcpm()) != null) {
                        String pre = ecpm2.getPreEcpm();
                        if (pre != null) ecpmVal = SplashAdController.this.parseEcpm(pre);
                    }
                    int isHeader = (adType != null && adType == 1) || (adType != null && adType == 2) ? 1 : 0;
                    AnalyticsHelper.logEventFull(reqId, scn, placement, time, adNetId, adName, rewardType,
                            adUnitCode, null, oaid, null, null, null, ecpmVal, isHeader, 7424, null);
                    AdEventReporter tracker = getTracker();
                    AdCallback cb = tracker != null ? tracker.getListener() : null;
                    if (cb != null) cb.onAdClicked();
                }
            });
            splashHolder = ldr;
        }
        ldr.load(scene);
        AnalyticsLogger.logEventWithValues$default(StringDecoder.decode(""),
                TextResolver.resolveWithDefaults(slotId, false, 2, null), null, null, null, null, null, null, null, null, null,
                2044, null);
    }
}
