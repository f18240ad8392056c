/*
 * Stand-in for the native ANR capture SDK (org.hera), whose native library cannot load here.
 * It watches the main thread the plain Java way: a watchdog thread posts a tick to the main
 * looper and logs the main thread's stack when the tick is not run within the timeout.
 */
package org.hera.crash.ndk;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

public final class ANRCapture {

    public static final long TIMEOUT_MS = 5000L;
    static Thread watchdog;
    static volatile long lastTick;

    public static synchronized void nativeInit() {
        if (watchdog != null) return;
        final Handler main = new Handler(Looper.getMainLooper());
        lastTick = SystemClock.uptimeMillis();
        watchdog = new Thread(new Runnable() {
            @Override
            public void run() {
                while (!Thread.currentThread().isInterrupted()) {
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            lastTick = SystemClock.uptimeMillis();
                        }
                    });
                    try {
                        Thread.sleep(TIMEOUT_MS);
                    } catch (InterruptedException e) {
                        return;
                    }
                    if (SystemClock.uptimeMillis() - lastTick > TIMEOUT_MS * 2) {
                        Throwable stack = new Throwable("main thread blocked");
                        stack.setStackTrace(Looper.getMainLooper().getThread().getStackTrace());
                        Log.e("ANRCapture", "ANR", stack);
                    }
                }
            }
        }, "anr-capture");
        watchdog.setDaemon(true);
        watchdog.start();
    }
}
