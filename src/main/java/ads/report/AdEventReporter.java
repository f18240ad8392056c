package ads.report;

import com.bytedance.msdk.api.AdError;

import app.analytics.events.AnalyticsHelper;
import app.main.core.ad.AdCallback;
import app.util.DigestUtil;
import app.util.TextResolver;
import app.startup.StringDecoder;
import app.ui.toast.RandomStrings;

import org.bun.mittmdid.help.MiitHelper;

public final class AdEventReporter {
   public AdCallback listener;
   public String mediaId;
   public String slotId;
   public long startTime;
   public String traceId;

   // Each set bit of mask (2 to 512) replaces the matching optional argument with null.
   public static void reportClickWithDefaults(AdEventReporter reporter, boolean flag, String name, String platform,
         Integer code, String label, String detail, String extra, String price, String status, Integer bidType,
         int mask, Object marker) {
      if ((mask & 2) != 0) {
         name = null;
      }

      if ((mask & 4) != 0) {
         platform = null;
      }

      if ((mask & 8) != 0) {
         code = null;
      }

      if ((mask & 16) != 0) {
         label = null;
      }

      if ((mask & 32) != 0) {
         detail = null;
      }

      if ((mask & 64) != 0) {
         extra = null;
      }

      if ((mask & 128) != 0) {
         price = null;
      }

      if ((mask & 256) != 0) {
         status = null;
      }

      if ((mask & 512) != 0) {
         bidType = null;
      }

      reporter.reportClick(flag, name, platform, code, label, detail, extra, price, status, bidType);
   }

   // Each set bit of mask (2 to 512) replaces the matching optional argument with null.
   public static void reportShowWithDefaults(AdEventReporter reporter, boolean flag, String name, String platform,
         Integer code, String label, String detail, String extra, String price, String status, Integer bidType,
         int mask, Object marker) {
      if ((mask & 2) != 0) {
         name = null;
      }

      if ((mask & 4) != 0) {
         platform = null;
      }

      if ((mask & 8) != 0) {
         code = null;
      }

      if ((mask & 16) != 0) {
         label = null;
      }

      if ((mask & 32) != 0) {
         detail = null;
      }

      if ((mask & 64) != 0) {
         extra = null;
      }

      if ((mask & 128) != 0) {
         price = null;
      }

      if ((mask & 256) != 0) {
         status = null;
      }

      if ((mask & 512) != 0) {
         bidType = null;
      }

      reporter.reportShow(flag, name, platform, code, label, detail, extra, price, status, bidType);
   }

   // Each set bit of mask (2 to 512) replaces the matching optional argument with null.
   public static void reportLoadResultWithDefaults(AdEventReporter reporter, boolean flag, String name,
         String platform, Integer code, String label, String detail, String extra, String price, String status,
         Integer bidType, int mask, Object marker) {
      if ((mask & 2) != 0) {
         name = null;
      }

      if ((mask & 4) != 0) {
         platform = null;
      }

      if ((mask & 8) != 0) {
         code = null;
      }

      if ((mask & 16) != 0) {
         label = null;
      }

      if ((mask & 32) != 0) {
         detail = null;
      }

      if ((mask & 64) != 0) {
         extra = null;
      }

      if ((mask & 128) != 0) {
         price = null;
      }

      if ((mask & 256) != 0) {
         status = null;
      }

      if ((mask & 512) != 0) {
         bidType = null;
      }

      reporter.reportLoadResult(flag, name, platform, code, label, detail, extra, price, status, bidType);
   }

   public final void reportClick(boolean flag, String name, String platform, Integer code, String label,
         String detail, String extra, String price, String status, Integer bidType) {
      long elapsed = System.currentTimeMillis() - this.startTime;
      AdCallback callback = this.listener;
      if (callback != null) {
         callback.onClick();
      }

      String trace = this.traceId;
      String media = this.mediaId;
      String slotName = TextResolver.resolveWithDefaults(this.slotId, false, 2, null);
      String codeText = String.valueOf(code);
      String oaid = MiitHelper.getOAID();
      String flagText = StringDecoder.decode(flag ? "Xg==" : "Xw==");
      Double priceValue = price != null ? this.parsePrice(price) : null;
      // 1 when the bid type is 1 or 2, otherwise 0
      int bidding = bidType != null && bidType == 1 || bidType != null && bidType == 2 ? 1 : 0;
      AnalyticsHelper.logEventFull(trace, media, slotName, Long.valueOf(elapsed), status, platform, codeText,
            flagText, null, oaid, label, detail, extra, priceValue, Integer.valueOf(bidding), 256, null);
   }

   public final void reportShow(boolean flag, String name, String platform, Integer code, String label,
         String detail, String extra, String price, String status, Integer bidType) {
      long elapsed = System.currentTimeMillis() - this.startTime;
      AdCallback callback = this.listener;
      if (callback != null) {
         callback.onShow();
      }

      String trace = this.traceId;
      String media = this.mediaId;
      String slotName = TextResolver.resolveWithDefaults(this.slotId, false, 2, null);
      String codeText = String.valueOf(code);
      String oaid = MiitHelper.getOAID();
      String flagText = StringDecoder.decode(flag ? "Xg==" : "Xw==");
      Double priceValue = price != null ? this.parsePrice(price) : null;
      // 1 when the bid type is 1 or 2, otherwise 0
      int bidding = bidType != null && bidType == 1 || bidType != null && bidType == 2 ? 1 : 0;
      AnalyticsHelper.logEventExtended(trace, media, slotName, Long.valueOf(elapsed), status, platform, codeText,
            flagText, null, oaid, label, detail, extra, priceValue, Integer.valueOf(bidding), 256, null);
   }

   public final void notifyStart() {
      AdCallback callback = this.listener;
      if (callback != null) {
         callback.onStart();
      }
   }

   public final void notifyReward() {
      AdCallback callback = this.listener;
      if (callback != null) {
         callback.onReward();
      }
   }

   public final void notifyClose() {
      AdCallback callback = this.listener;
      if (callback != null) {
         callback.onClose();
      }
   }

   public final void reportSuccess() {
      AdCallback callback = this.listener;
      if (callback != null) {
         callback.onSuccess();
      }

      long elapsed = System.currentTimeMillis() - this.startTime;
      AnalyticsHelper.logEventShort(this.traceId, this.mediaId, TextResolver.resolveWithDefaults(this.slotId, false, 2, null),
            Long.valueOf(elapsed), StringDecoder.decode("XVNS"), null, MiitHelper.getOAID(),
            StringDecoder.decode("Xw=="), null, null, 800, null);
   }

   public final void reportError(AdError error) {
      AdCallback callback = this.listener;
      if (callback != null) {
         callback.onFail();
      }

      long elapsed = System.currentTimeMillis() - this.startTime;
      AnalyticsHelper.logEventShort(this.traceId, this.mediaId, TextResolver.resolveWithDefaults(this.slotId, false, 2, null),
            Long.valueOf(elapsed), String.valueOf(error.code), null, MiitHelper.getOAID(),
            StringDecoder.decode("Xw=="), null, null, 800, null);
   }

   public final void reportSkip(boolean flag, String name, String platform, Integer code, String price,
         String status, Integer bidType) {
      long elapsed = System.currentTimeMillis() - this.startTime;
      AdCallback callback = this.listener;
      if (callback != null) {
         callback.onSkip();
      }

      String trace = this.traceId;
      String media = this.mediaId;
      String slotName = TextResolver.resolveWithDefaults(this.slotId, false, 2, null);
      String codeText = String.valueOf(code);
      String oaid = MiitHelper.getOAID();
      String flagText = StringDecoder.decode(flag ? "Xg==" : "Xw==");
      Double priceValue = price != null ? this.parsePrice(price) : null;
      // 1 when the bid type is 1 or 2, otherwise 0
      int bidding = bidType != null && bidType == 1 || bidType != null && bidType == 2 ? 1 : 0;
      AnalyticsHelper.logEventBasic(trace, media, slotName, Long.valueOf(elapsed), status, platform, codeText,
            flagText, null, oaid, priceValue, Integer.valueOf(bidding), 256, null);
   }

   public final void reportBid(boolean flag, String name, String platform, Integer code, String price,
         String status, Integer bidType) {
      long elapsed = System.currentTimeMillis() - this.startTime;
      AdCallback callback = this.listener;
      if (callback != null) {
         callback.onBid(price, status);
      }

      String trace = this.traceId;
      String media = this.mediaId;
      String slotName = TextResolver.resolveWithDefaults(this.slotId, false, 2, null);
      String codeText = String.valueOf(code);
      String oaid = MiitHelper.getOAID();
      String flagText = StringDecoder.decode(flag ? "Xg==" : "Xw==");
      Double priceValue = price != null ? this.parsePrice(price) : null;
      // 1 when the bid type is 1 or 2, otherwise 0
      int bidding = bidType != null && bidType == 1 || bidType != null && bidType == 2 ? 1 : 0;
      AnalyticsHelper.logEventBasic(trace, media, slotName, Long.valueOf(elapsed), status, platform, codeText,
            flagText, null, oaid, priceValue, Integer.valueOf(bidding), 256, null);
   }

   public final void reportLoadResult(boolean flag, String name, String platform, Integer code, String label,
         String detail, String extra, String price, String status, Integer bidType) {
      long elapsed = System.currentTimeMillis() - this.startTime;
      String trace = this.traceId;
      String media = this.mediaId;
      String slotName = TextResolver.resolveWithDefaults(this.slotId, false, 2, null);
      String codeText = String.valueOf(code);
      String oaid = MiitHelper.getOAID();
      String flagText = StringDecoder.decode(flag ? "Xg==" : "Xw==");
      Double priceValue = price != null ? this.parsePrice(price) : null;
      // 1 when the bid type is 1 or 2, otherwise 0
      int bidding = bidType != null && bidType == 1 || bidType != null && bidType == 2 ? 1 : 0;
      AnalyticsHelper.logEventStandard(trace, media, slotName, Long.valueOf(elapsed), status, platform, codeText,
            flagText, null, oaid, priceValue, Integer.valueOf(bidding), 256, null);
   }

   public final void notifyError(AdError error) {
      AdCallback callback = this.listener;
      if (callback != null) {
         callback.onError();
      }

   }

   public final Double parsePrice(String value) {
      Double result = null;
      try {
         result = Double.parseDouble(value);
      } catch (Exception e) {
         // not a number: the price stays null
      }
      return result;
   }

   public final AdCallback getListener() {
      return this.listener;
   }

   public final void init(String slotId, String mediaId) {
      this.mediaId = mediaId;
      this.slotId = slotId;
      this.startTime = System.currentTimeMillis();
      String seed = RandomStrings.randomAlphanumeric(10) + this.startTime;
      String id = null;
      try {
         id = DigestUtil.digestString(seed);
      } catch (Exception e) {
         // the trace id stays null when it cannot be computed
      }
      this.traceId = id;
   }

   public final void setListener(AdCallback listener) {
      this.listener = listener;
   }

   public AdEventReporter() {
   }
}
