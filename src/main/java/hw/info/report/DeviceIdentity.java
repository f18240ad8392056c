/*
 * Resolves three identity strings (deviceId, channel, appKey) once per process. Each comes from a
 * bundled asset table, then from an AppInfo getter, then from a built-in default. A debug build
 * reads one trio of table slots and a release build another. checkSign separately caches whether a
 * given package is installed with a given signature hash.
 */
package hw.info.report;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import app.init.AppInfo;
import app.sdk.AppSdk;
import app.device2.ByteDecoder;
import app.device2.DeviceChecks;
import app.device2.PackageUtils;
import app.io.assets.AssetReader;
import app.table.TextTable;

import java.nio.ByteBuffer;

public class DeviceIdentity {
   public static DeviceIdentity instance;
   public static final String configName = ByteDecoder.decode(new byte[]{});
   public static final String debugDefaultDeviceId = ByteDecoder.decode(new byte[]{});
   public static final String fixedChannel = ByteDecoder.decode(new byte[]{});
   public static final String debugDefaultAppKey = ByteDecoder.decode(new byte[]{});
   public static final String releaseDefaultDeviceId = ByteDecoder.decode(new byte[]{});
   public static final String releaseDefaultChannel = ByteDecoder.decode(new byte[]{});
   public static final String releaseDefaultAppKey = ByteDecoder.decode(new byte[]{});
   public static final String fixedName = ByteDecoder.decode(new byte[]{});
   public static final String checkedPackage = ByteDecoder.decode(new byte[]{});
   public static final String expectedSignature = ByteDecoder.decode(new byte[]{});
   /**
    * Cleared before the first lookup, so later calls reuse signatureMatches instead of querying
    * PackageManager again.
    */
   public static boolean checkPending = true;
   public static boolean signatureMatches = false;
   public final String deviceId;
   public final String channel;
   public final String appKey;

   // Values from the config file win; otherwise the AppInfo values, then the built-in defaults.
   public DeviceIdentity(Context context, AppInfo util) {
      String releaseDeviceId = null;
      String releaseChannel = null;
      String releaseAppKey = null;
      String debugDeviceId = null;
      String debugChannel = null;
      String debugAppKey = null;
      ByteBuffer buffer = AssetReader.readBuffer(context, configName);
      if (buffer != null) {
         TextTable table = TextTable.parse(buffer);
         // Slots 4, 6 and 8 feed the debug branch; slots 10, 12 and 14 feed the release branch.
         debugDeviceId = table.getString4();
         debugChannel = table.getString6();
         debugAppKey = table.getString8();
         releaseDeviceId = table.getString10();
         releaseChannel = table.getString12();
         releaseAppKey = table.getString14();
      }

      if (util.isDebugBuild()) {
         // TextUtils.isEmpty treats both null and "" as missing. A missing table value falls back
         // to getAppName for deviceId, getAppKey for channel and getSdkVersion for appKey.
         if (TextUtils.isEmpty(debugDeviceId)) {
            debugDeviceId = util.getAppName();
            if (TextUtils.isEmpty(debugDeviceId)) {
               debugDeviceId = debugDefaultDeviceId;
            }
         }

         this.deviceId = debugDeviceId;
         if (TextUtils.isEmpty(debugChannel)) {
            debugChannel = util.getAppKey();
            if (TextUtils.isEmpty(debugChannel)) {
               debugChannel = fixedChannel;
            }

            this.channel = debugChannel;
         } else {
            this.channel = debugChannel;
         }

         if (!TextUtils.isEmpty(debugAppKey)) {
            this.appKey = debugAppKey;
         } else {
            debugAppKey = util.getSdkVersion();
            if (TextUtils.isEmpty(debugAppKey)) {
               debugAppKey = debugDefaultAppKey;
            }

            this.appKey = debugAppKey;
         }
      } else {
         // Same fallback order as the debug branch, ending in the release defaults instead.
         if (TextUtils.isEmpty(releaseDeviceId)) {
            releaseDeviceId = util.getAppName();
            if (TextUtils.isEmpty(releaseDeviceId)) {
               releaseDeviceId = releaseDefaultDeviceId;
            }

            this.deviceId = releaseDeviceId;
         } else {
            this.deviceId = releaseDeviceId;
         }

         if (TextUtils.isEmpty(releaseChannel)) {
            releaseChannel = util.getAppKey();
            if (TextUtils.isEmpty(releaseChannel)) {
               releaseChannel = releaseDefaultChannel;
            }

            this.channel = releaseChannel;
         } else {
            this.channel = releaseChannel;
         }

         if (!TextUtils.isEmpty(releaseAppKey)) {
            this.appKey = releaseAppKey;
         } else {
            releaseAppKey = util.getSdkVersion();
            if (TextUtils.isEmpty(releaseAppKey)) {
               releaseAppKey = releaseDefaultAppKey;
            }

            this.appKey = releaseAppKey;
         }
      }

   }

   public static String getFixedName() {
      return fixedName;
   }

   // Checks once whether the expected package is installed with the expected signature.
   public static boolean checkSign(Context context) {
      // This returns false without consuming checkPending, so the lookup still runs on a later
      // call once this check no longer applies.
      if (DeviceChecks.isSuspectedNewDevice()) {
         return false;
      } else {
         if (checkPending) {
            try {
               checkPending = false;
               // Throws NameNotFoundException when the package is absent. That case is recorded as
               // a mismatch.
               context.getPackageManager().getPackageInfo(checkedPackage, 0);
               if (expectedSignature.equals(PackageUtils.getSignatureHashOf(context, checkedPackage))) {
                  signatureMatches = true;
                  return true;
               }

               signatureMatches = false;
               return false;
            } catch (PackageManager.NameNotFoundException e) {
               signatureMatches = false;
               return false;
            } catch (Exception e) {
               signatureMatches = false;
               return false;
            }
         }

         return signatureMatches;
      }
   }

   public static DeviceIdentity getInstance(AppInfo util) {
      if (instance == null) {
         synchronized (DeviceIdentity.class) {
            if (instance == null) {
               // Uses AppSdk.getContext() and the AppInfo from the first call only; later
               // arguments are ignored.
               instance = new DeviceIdentity(AppSdk.getContext(), util);
            }
         }
      }

      return instance;
   }

   public static String getAppKey(AppInfo util) {
      return getInstance(util).appKey;
   }

   public static String getChannel(AppInfo util) {
      return getInstance(util).channel;
   }

   public static String getDeviceId(AppInfo util) {
      return getInstance(util).deviceId;
   }
}
