package app.patch;

import android.util.Log;

/** The hot patch's log. */
public final class PatchLog {
    private static final String TAG = "PatchLog";

    private PatchLog() {
    }

    public static void log(String message) {
        Log.i(TAG, message);
    }
}
