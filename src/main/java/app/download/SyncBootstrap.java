package app.download;

import java.util.concurrent.atomic.AtomicBoolean;

/** The download subsystem's one-time start, once per process. */
public final class SyncBootstrap {
    private static final AtomicBoolean started = new AtomicBoolean(false);

    private SyncBootstrap() {
    }

    public static void start() {
        started.compareAndSet(false, true);
    }
}
