package app.tasks;

import android.app.Activity;

/** The screen that asks Android for a request's permissions. */
public final class ActivityPool {
    private ActivityPool() {
    }

    public static Class<? extends Activity> acquire() {
        return RequestActivity.class;
    }
}
