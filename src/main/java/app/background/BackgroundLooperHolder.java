package app.background;

import android.os.HandlerThread;

/** One background thread with a looper, started on first use. */
public final class BackgroundLooperHolder {
    private static HandlerThread thread;

    private BackgroundLooperHolder() {
    }

    public static synchronized HandlerThread thread() {
        if (thread == null) {
            thread = new HandlerThread(BackgroundLooperHolder.class.getSimpleName());
            thread.start();
        }
        return thread;
    }
}
