package sdk.base.runtime.threads;

import android.os.HandlerThread;

/** The SDK's one background thread with a Looper, started on first use. */
public final class WorkerThreads {
    private static HandlerThread thread;

    private WorkerThreads() {
    }

    public static synchronized HandlerThread getThread() {
        if (thread == null || !thread.isAlive()) {
            thread = new HandlerThread("sdk-worker");
            thread.start();
        }
        return thread;
    }
}
