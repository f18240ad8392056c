package app.upload.stats;

import android.os.Bundle;
import android.util.Log;

import java.util.Map;

import app.core2.StatsReporter;
import app.sdk.AppSdk;
import app.startup.StringDecoder;
import sdk.info.stats.init.UploadPolicy;

/** The user-tag work's events (to the stats upload) and its steps (to the log, when logging is on). */
public final class Logger {
    private static final String TAG = Logger.class.getSimpleName();

    private Logger() {
    }

    public static void logEvent(int eventId, Bundle bundle, boolean realtime) {
        StatsReporter.getInstance().send(StringDecoder.decode(""), eventId, bundle, realtime, UploadPolicy.NETWORK_REQUIRED);
    }

    public static void logHeaders(Map<String, String> headers) {
        if (AppSdk.isLogEnabled()) {
            Log.d(TAG, String.valueOf(headers));
        }
    }

    public static final class Analytics {
        private Analytics() {
        }

        public static void track(Bundle bundle) {
            if (AppSdk.isLogEnabled()) {
                Log.d(TAG, String.valueOf(bundle));
            }
        }
    }
}
