package app.core.lib.ad.loader;

import android.app.Activity;

import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAd;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdListener;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.banner.GMNativeToBannerListener;
import com.bytedance.msdk.api.v2.slot.GMAdSlotBanner;

/** Loads the banner of a code id, at once or once the SDK has its config (as the other loaders). */
public class BannerAdWrapper {
   public Activity activity;
   public String codeId;
   public GMBannerAdLoadCallback loadCallback;
   public GMBannerAdListener bannerListener;
   public GMNativeToBannerListener nativeToBannerListener;
   public GMBannerAd bannerAd;
   public GMSettingConfigCallback configCallback = new GMSettingConfigCallback() {
      @Override
      public void configLoad() {
         loadBannerAd(codeId);
      }
   };

   public BannerAdWrapper(Activity activity, GMBannerAdLoadCallback loadCallback, GMBannerAdListener bannerListener,
         GMNativeToBannerListener nativeToBannerListener) {
      this.activity = activity;
      this.loadCallback = loadCallback;
      this.bannerListener = bannerListener;
      this.nativeToBannerListener = nativeToBannerListener;
   }

   public final void loadBannerAd(String codeId) {
      this.bannerAd = new GMBannerAd(this.activity, codeId);
      this.bannerAd.setAdBannerListener(this.bannerListener);
      this.bannerAd.setNativeToBannerListener(this.nativeToBannerListener);
      this.bannerAd.loadAd(new GMAdSlotBanner.Builder().build(), this.loadCallback);
   }

   public GMBannerAd getBannerAd() {
      return this.bannerAd;
   }

   public void load(String codeId) {
      this.codeId = codeId;
      if (GMMediationAdSdk.configLoadSuccess()) {
         this.loadBannerAd(codeId);
      } else {
         GMMediationAdSdk.registerConfigCallback(this.configCallback);
      }
   }

   public void destroy() {
      GMBannerAd ad = this.bannerAd;
      if (ad != null) {
         ad.destroy();
      }
      this.activity = null;
      this.loadCallback = null;
      this.bannerListener = null;
      GMMediationAdSdk.unregisterConfigCallback(this.configCallback);
   }
}
