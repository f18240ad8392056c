package app.core.lib.ad.loader;

import android.app.Activity;

import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull;

import app.startup.StringDecoder;

import java.util.HashMap;
import java.util.Map;

import org.bun.mittmdid.help.MiitHelper;

public class InterstitialAdLoader {
   public Activity activity;
   public GMSettingConfigCallback configCallback = new GMSettingConfigCallback() {
      @Override
      public void configLoad() {
         InterstitialAdLoader loader = InterstitialAdLoader.this;
         InterstitialAdLoader.startLoad(loader, InterstitialAdLoader.getCodeId(loader));
      }
   };
   public String codeId;
   public GMInterstitialFullAd interstitialAd;
   public GMInterstitialFullAdLoadCallback loadCallback;

   static {
      StringDecoder.decode("");
   }

   public InterstitialAdLoader(Activity activity, GMInterstitialFullAdLoadCallback loadCallback) {
      this.activity = activity;
      this.loadCallback = loadCallback;
   }

   public static String getCodeId(InterstitialAdLoader loader) {
      return loader.codeId;
   }

   public static void startLoad(InterstitialAdLoader loader, String codeId) {
      loader.loadInterstitialAd(codeId);
   }

   public final void loadInterstitialAd(String codeId) {
      this.interstitialAd = new GMInterstitialFullAd(this.activity, codeId);
      Map<String, String> customData = new HashMap<>();
      customData.put(StringDecoder.decode(""), StringDecoder.decode(""));
      GMAdSlotInterstitialFull slot = (new GMAdSlotInterstitialFull.Builder())
            .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
            .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build()).setImageAdSize(600, 600)
            .setVolume(0.5F).setUserID(MiitHelper.getOAID()).setCustomData(customData).setOrientation(2)
            .setBidNotify(true).build();
      this.interstitialAd.loadAd(slot, this.loadCallback);
   }

   public GMInterstitialFullAd getInterstitialAd() {
      return this.interstitialAd;
   }

   public void load(String codeId) {
      this.codeId = codeId;
      if (GMMediationAdSdk.configLoadSuccess()) {
         this.loadInterstitialAd(codeId);
      } else {
         GMMediationAdSdk.registerConfigCallback(this.configCallback);
      }

   }

   public void destroy() {
      GMInterstitialFullAd ad = this.interstitialAd;
      if (ad != null) {
         ad.destroy();
      }

      this.activity = null;
      this.loadCallback = null;
      GMMediationAdSdk.unregisterConfigCallback(this.configCallback);
   }
}
