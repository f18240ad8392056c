package app.device2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;

/** The device as a report names it: maker, model, system, screen; and its Android id. */
public final class DeviceInfo {

    public static String describe(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return Build.MANUFACTURER + ' ' + Build.MODEL
                + "; Android " + Build.VERSION.RELEASE + " (API " + Build.VERSION.SDK_INT + ')'
                + "; " + metrics.widthPixels + 'x' + metrics.heightPixels + " @" + metrics.densityDpi + "dpi";
    }

    @SuppressLint("HardwareIds")
    public static String getAndroidId(Context context) {
        try {
            return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Throwable e) {
            return null;
        }
    }
}
