package ads.reward.base;

import android.app.Activity;
import android.view.ViewGroup;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback;

import java.util.List;

import ads.report.AdEventReporter;
import app.ads.nativetemplate.AdTemplateView;
import app.ads.nativetemplate.ExpressAdView;
import app.ads.nativetemplate.ImageAdView;
import app.ads.nativetemplate.VideoAdView;
import app.core.lib.ad.loader.NativeAdLoader;
import kotlin.Unit;

/**
 * The native ad of one activity's container: loaded through NativeAdLoader, put in the container in the
 * template its kind asks for (express, video or picture), and paused, resumed and destroyed with its
 * activity (app.activity.tracker.ActivityTracker keeps one per activity).
 */
public final class ActivityScope extends BaseRewardAd {
    /** Self-rendered ads: the app's own templates show them. */
    public static final int STYLE_NATIVE = 2;

    public NativeAdLoader nativeLoader;
    public AdTemplateView templateView;

    @Override
    public boolean canShow() {
        return templateView != null;
    }

    @Override
    public void loadAd() {
        String sceneId = getSceneId();
        Activity activity = getActivity();
        if (sceneId == null || activity == null || getContainer() == null) return;
        AdEventReporter tracker = getTracker();
        if (tracker != null) tracker.init(getPlacementId(), sceneId);
        nativeLoader = new NativeAdLoader(activity, new GMNativeAdLoadCallback() {
            @Override
            public void onAdLoaded(List<GMNativeAd> ads) {
                AdEventReporter t = getTracker();
                if (t != null) t.reportSuccess();
                if (!ads.isEmpty() && isEnabled()) show(ads.get(0));
            }

            @Override
            public void onAdLoadedFail(AdError adError) {
                AdEventReporter t = getTracker();
                if (t != null) t.reportError(adError);
            }
        });
        nativeLoader.load(sceneId, 1, STYLE_NATIVE);
    }

    public void show(GMNativeAd ad) {
        Activity activity = getActivity();
        ViewGroup container = getContainer();
        if (activity == null || container == null) return;
        AdTemplateView view;
        if (ad.isExpressAd()) {
            ExpressAdView express = new ExpressAdView(activity, null, 0);
            express.renderAd(activity, ad);
            view = express;
        } else if (ad.getVideoUrl() != null) {
            VideoAdView video = new VideoAdView(activity, null, 0);
            video.bindAd(activity, ad);
            view = video;
        } else {
            ImageAdView image = new ImageAdView(activity, null, 0);
            image.bindAd(activity, ad);
            view = image;
        }
        view.setOnAdCloseCallback(() -> {
            AdEventReporter t = getTracker();
            if (t != null) t.notifyClose();
            return Unit.INSTANCE;
        });
        container.removeAllViews();
        container.addView(view);
        templateView = view;
        AdEventReporter t = getTracker();
        if (t != null) t.reportShow(false, null, null, null, null, null, null, null, null, null);
    }

    public void pause() {
        if (templateView != null) templateView.onPause();
    }

    public void resume() {
        if (templateView != null) templateView.onResume();
    }

    public void destroy() {
        if (templateView != null) templateView.onDestroy();
        templateView = null;
        release();
    }

    @Override
    public void release() {
        super.release();
        if (nativeLoader != null) nativeLoader.destroy();
        nativeLoader = null;
    }
}
