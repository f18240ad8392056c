package app.analytics.events;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import app.sdk.AppSdk;

/**
 * Small app helpers: dp to pixels, and the main-process name check.
 */
public final class AppUtils {

    private AppUtils() {
    }

    public static int dpToPx(int dp) {
        return dpToPx((float) dp);
    }

    public static int dpToPx(float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /** True for a process name that is the app's main process (named after the package). */
    public static boolean isValidString(String processName) {
        if (TextUtils.isEmpty(processName)) return false;
        Context context = AppSdk.getContext();
        return context == null || processName.equals(context.getPackageName());
    }
}
