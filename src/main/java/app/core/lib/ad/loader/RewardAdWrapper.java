package app.core.lib.ad.loader;

import android.app.Activity;

import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;

/** Loads the reward video of a code id, at once or once the SDK has its config (as the other loaders). */
public class RewardAdWrapper {
   public Activity activity;
   public String codeId;
   public GMRewardedAdLoadCallback loadCallback;
   public GMRewardAd rewardAd;
   public GMSettingConfigCallback configCallback = new GMSettingConfigCallback() {
      @Override
      public void configLoad() {
         loadRewardAd(codeId);
      }
   };

   public RewardAdWrapper(Activity activity, GMRewardedAdLoadCallback loadCallback) {
      this.activity = activity;
      this.loadCallback = loadCallback;
   }

   public final void loadRewardAd(String codeId) {
      this.rewardAd = new GMRewardAd(this.activity, codeId);
      this.rewardAd.loadAd(new GMAdSlotRewardVideo.Builder().build(), this.loadCallback);
   }

   public GMRewardAd getRewardAd() {
      return this.rewardAd;
   }

   /** The reward type is the app's own label of the reward (for its reports); the request does not carry it. */
   public void load(String codeId, int rewardType) {
      this.codeId = codeId;
      if (GMMediationAdSdk.configLoadSuccess()) {
         this.loadRewardAd(codeId);
      } else {
         GMMediationAdSdk.registerConfigCallback(this.configCallback);
      }
   }

   public void destroy() {
      GMRewardAd ad = this.rewardAd;
      if (ad != null) {
         ad.destroy();
      }
      this.activity = null;
      this.loadCallback = null;
      GMMediationAdSdk.unregisterConfigCallback(this.configCallback);
   }
}
