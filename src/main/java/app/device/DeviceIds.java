package app.device;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The device's IMEIs (one per phone slot), for the ad SDK's privacy config. Empty without the phone
 * permission or where the system does not give them to apps.
 */
public final class DeviceIds {

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public List<String> instance(Context context) {
            List<String> imeis = new ArrayList<>();
            if (context == null || context.checkSelfPermission(Manifest.permission.READ_PHONE_STATE)
                    != PackageManager.PERMISSION_GRANTED) {
                return imeis;
            }
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (tm == null) return imeis;
            try {
                for (int slot = 0; slot < tm.getPhoneCount(); slot++) {
                    String imei = tm.getImei(slot);
                    if (!TextUtils.isEmpty(imei) && !imeis.contains(imei)) imeis.add(imei);
                }
            } catch (SecurityException ignored) {
                // not given to ordinary apps on recent Android versions
            }
            return imeis;
        }
    }
}
