package app.core.lib.ad.loader;

import android.app.Activity;
import android.widget.FrameLayout;

import com.bytedance.msdk.api.UIUtils;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;
import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotGDTOption;

import app.startup.StringDecoder;

public class NativeAdLoader {
   public Activity activity;
   public int adCount;
   public String codeId;
   public GMNativeAdLoadCallback loadCallback;
   public GMUnifiedNativeAd nativeAd;
   public int styleType;


   static {
      String tag = StringDecoder.decode("") + NativeAdLoader.class.getSimpleName();
   }

   public NativeAdLoader(Activity activity, GMNativeAdLoadCallback loadCallback) {
      this.activity = activity;
      this.loadCallback = loadCallback;
   }

   public static int getAdCount(NativeAdLoader loader) {
      return loader.adCount;
   }

   public static int getStyleType(NativeAdLoader loader) {
      return loader.styleType;
   }

   public static String getCodeId(NativeAdLoader loader) {
      return loader.codeId;
   }

   public static void startLoad(NativeAdLoader loader, String codeId, int adCount, int styleType) {
      loader.loadNativeAd(codeId, adCount, styleType);
   }

   public final void loadNativeAd(String codeId, int adCount, int styleType) {
      this.nativeAd = new GMUnifiedNativeAd(this.activity, codeId);
      // ad logo: 40x13 dp in the top right corner
      FrameLayout.LayoutParams logoParams = new FrameLayout.LayoutParams(
            UIUtils.dip2px(this.activity.getApplicationContext(), 40.0F),
            UIUtils.dip2px(this.activity.getApplicationContext(), 13.0F), 53);
      GMAdSlotGDTOption.Builder gdtOption = GMAdOptionUtil.getGMAdSlotGDTOption().setNativeAdLogoParams(logoParams);
      GMAdSlotNative slot = (new GMAdSlotNative.Builder())
            .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
            .setGMAdSlotGDTOption(gdtOption.build()).setAdmobNativeAdOptions(GMAdOptionUtil.getAdmobNativeAdOptions())
            .setAdStyleType(styleType).setImageAdSize((int)UIUtils.getScreenWidthDp(this.activity.getApplicationContext()) - 80, 0)
            .setAdCount(adCount).setBidNotify(true).build();
      this.nativeAd.loadAd(slot, this.loadCallback);
   }

   public void load(String codeId, int adCount, int styleType) {
      this.codeId = codeId;
      this.adCount = adCount;
      this.styleType = styleType;
      if (GMMediationAdSdk.configLoadSuccess()) {
         this.loadNativeAd(codeId, adCount, styleType);
      } else {
         GMMediationAdSdk.registerConfigCallback(this.configCallback);
      }

   }

   public void destroy() {
      GMUnifiedNativeAd ad = this.nativeAd;
      if (ad != null) {
         ad.destroy();
      }

      this.activity = null;
      this.loadCallback = null;
      GMMediationAdSdk.unregisterConfigCallback(this.configCallback);
   }

   public GMSettingConfigCallback configCallback = new GMSettingConfigCallback() {
      @Override
      public void configLoad() {
         NativeAdLoader loader = NativeAdLoader.this;
         NativeAdLoader.startLoad(loader, NativeAdLoader.getCodeId(loader),
               NativeAdLoader.getAdCount(NativeAdLoader.this), NativeAdLoader.getStyleType(NativeAdLoader.this));
      }
   };
}
