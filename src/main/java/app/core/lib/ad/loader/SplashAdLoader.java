package app.core.lib.ad.loader;

import android.app.Activity;

import com.bytedance.msdk.adapter.util.UIUtils;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdListener;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;

import app.core.analytics.AdLogger;
import app.startup.StringDecoder;

public class SplashAdLoader {
   public Activity activity;
   public String codeId;
   public boolean forceLoadBottom = false;
   public GMSplashAdLoadCallback loadCallback;
   public GMSplashAd splashAd;
   public GMSplashAdListener splashListener;
   public GMSettingConfigCallback configCallback = new GMSettingConfigCallback() {
      @Override
      public void configLoad() {
         AdLogger.log(StringDecoder.decode(""), StringDecoder.decode(""));
         SplashAdLoader loader = SplashAdLoader.this;
         SplashAdLoader.startLoad(loader, SplashAdLoader.getCodeId(loader));
      }
   };

   static {
      String tag = StringDecoder.decode("") + SplashAdLoader.class.getSimpleName();
   }

   public SplashAdLoader(Activity activity, boolean forceLoadBottom, GMSplashAdLoadCallback loadCallback,
         GMSplashAdListener splashListener) {
      this.activity = activity;
      this.forceLoadBottom = forceLoadBottom;
      this.loadCallback = loadCallback;
      this.splashListener = splashListener;
   }

   public static String getCodeId(SplashAdLoader loader) {
      return loader.codeId;
   }

   public static void startLoad(SplashAdLoader loader, String codeId) {
      loader.loadSplashAd(codeId);
   }

   public final void loadSplashAd(String codeId) {
      this.splashAd = new GMSplashAd(this.activity, codeId);
      this.splashAd.setAdSplashListener(this.splashListener);
      GMAdSlotSplash slot = (new GMAdSlotSplash.Builder())
            .setImageAdSize(UIUtils.getScreenWidth(this.activity), UIUtils.getScreenHeight(this.activity))
            .setTimeOut(15000).setSplashButtonType(1).setDownloadType(1).setForceLoadBottom(this.forceLoadBottom)
            .setBidNotify(true).setSplashShakeButton(true).build();
      this.splashAd.loadAd(slot, null, this.loadCallback);
   }

   public GMSplashAd getSplashAd() {
      return this.splashAd;
   }

   public void load(String codeId) {
      this.codeId = codeId;
      if (GMMediationAdSdk.configLoadSuccess()) {
         AdLogger.log(StringDecoder.decode(""), StringDecoder.decode(""));
         this.loadSplashAd(codeId);
      } else {
         AdLogger.log(StringDecoder.decode(""), StringDecoder.decode(""));
         GMMediationAdSdk.registerConfigCallback(this.configCallback);
      }

   }

   public void destroy() {
      GMSplashAd ad = this.splashAd;
      if (ad != null) {
         ad.destroy();
      }

      this.activity = null;
      this.loadCallback = null;
      this.splashListener = null;
      GMMediationAdSdk.unregisterConfigCallback(this.configCallback);
   }
}
