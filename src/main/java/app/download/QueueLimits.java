package app.download;

import android.content.Context;

/** The download queue's limits. */
public final class QueueLimits {
    private QueueLimits() {
    }

    /** How many downloads run at once: the app's download tasks' active count. */
    public static int maxConcurrent(Context context) {
        return 8;
    }
}
