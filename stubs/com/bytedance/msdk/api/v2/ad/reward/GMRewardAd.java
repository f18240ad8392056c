// Stand-in for the GroMore SDK's reward video (the SDK is not served and has no network here).
// A load succeeds at once; a show covers the activity with a plain full-screen placeholder view and then
// reports, in order on the main thread: shown, video complete, reward verified, closed (the placeholder
// is removed before "closed").
package com.bytedance.msdk.api.v2.ad.reward;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;


public class GMRewardAd {
    private final String adUnitId;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private GMRewardedAdListener listener;
    private boolean ready;
    private boolean loaded;
    private boolean destroyed;

    public GMRewardAd(Activity activity, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(GMAdSlotRewardVideo slot, GMRewardedAdLoadCallback callback) {
        this.ready = !destroyed;
        this.loaded = ready;
        if (callback == null) return;
        if (!ready) {
            callback.onRewardVideoLoadFail(new AdError(-1, "destroyed"));
            return;
        }
        callback.onRewardVideoAdLoad();
        callback.onRewardVideoCached();
    }

    public boolean isReady() {
        return ready && !destroyed;
    }

    public void setRewardAdListener(GMRewardedAdListener listener) {
        this.listener = listener;
    }

    /** Would hear a second play of the same ad; this stand-in offers none, so it is never called. */
    public void setRewardPlayAgainListener(GMRewardedAdListener listener) {
    }

    /** The ecpm of the loaded ad: null before a load. */
    public GMAdEcpmInfo getShowEcpm() {
        return destroyed || !loaded ? null : GMAdEcpmInfo.of(adUnitId);
    }

    public void showRewardAd(Activity activity) {
        final GMRewardedAdListener l = listener;
        if (!isReady() || activity == null || activity.isFinishing()) {
            if (l != null) l.onRewardedAdShowFail(new AdError(-2, "not ready"));
            return;
        }
        ready = false; // one show per load
        final ViewGroup root = activity.findViewById(android.R.id.content);
        final View placeholder = new FrameLayout(activity);
        placeholder.setBackgroundColor(Color.rgb(40, 40, 60));
        placeholder.setClickable(true);
        if (root != null) {
            root.addView(placeholder, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        handler.post(() -> {
            if (l != null) l.onRewardedAdShow();
            handler.post(() -> {
                if (l != null) {
                    l.onVideoComplete();
                    l.onRewardVerify(new RewardItem() {
                    });
                }
                handler.post(() -> {
                    if (root != null) root.removeView(placeholder);
                    if (l != null) l.onRewardedAdClosed();
                });
            });
        });
    }

    public void destroy() {
        destroyed = true;
        ready = false;
        listener = null;
    }
}
