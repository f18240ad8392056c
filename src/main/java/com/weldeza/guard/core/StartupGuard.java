package com.weldeza.guard.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

/**
 * Start-loop guard: counts starts that did not survive their first seconds; after too many in a row
 * the app's start stops early, until a start runs long enough to clear the count.
 */
public final class StartupGuard {
    public static final StartupGuard INSTANCE = new StartupGuard();

    private static final String PREFS = "startup_guard";
    private static final String KEY_FAILED_STARTS = "failed_starts";
    private static final int MAX_FAILED_STARTS = 3;
    private static final long SURVIVE_MILLIS = 10_000L;

    private boolean stop;

    private StartupGuard() {
    }

    public final void init(Context context) {
        final SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        int failed = prefs.getInt(KEY_FAILED_STARTS, 0);
        stop = failed >= MAX_FAILED_STARTS;
        prefs.edit().putInt(KEY_FAILED_STARTS, failed + 1).apply();
        new Handler(Looper.getMainLooper()).postDelayed(
                () -> prefs.edit().putInt(KEY_FAILED_STARTS, 0).apply(), SURVIVE_MILLIS);
    }

    public final boolean shouldStop() {
        return stop;
    }
}
