package app.device2;

import android.content.Context;
import android.telephony.TelephonyManager;

/** The mobile network's and the SIM's operator codes (MCC+MNC); "" without a phone service. */
public final class SimOperatorUtil {
    private SimOperatorUtil() {
    }

    public static String getNetworkOperatorValue(Context context) {
        TelephonyManager tm = context.getSystemService(TelephonyManager.class);
        return tm == null ? "" : tm.getNetworkOperator();
    }

    public static String getSimOperatorCode(Context context) {
        TelephonyManager tm = context.getSystemService(TelephonyManager.class);
        return tm == null ? "" : tm.getSimOperator();
    }
}
