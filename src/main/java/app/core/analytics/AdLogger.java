package app.core.analytics;

import android.util.Log;

import app.sdk.AppSdk;

/** Debug log of the ad loaders (written to the log only when logging is on, as AppSdk decides). */
public final class AdLogger {
    private AdLogger() {
    }

    public static void log(String tag, String message) {
        if (AppSdk.isLogEnabled()) {
            Log.d(tag, message);
        }
    }
}
