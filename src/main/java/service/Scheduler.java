package service;

import android.os.Handler;

import app.network.monitor.NetworkMonitor;
import app.startup.StringDecoder;
import sdk.base.runtime.threads.WorkerThreads;

/** Reloads the config on the SDK's worker thread at an interval (a config value, 30 minutes by default). */
public final class Scheduler {
    public static final Scheduler INSTANCE = new Scheduler();
    private Handler handler;

    private Scheduler() {
    }

    public final synchronized void start() {
        if (handler != null) {
            return;
        }
        handler = new Handler(WorkerThreads.getThread().getLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                ConfigReader.refresh();
                handler.postDelayed(this, interval());
            }
        }, interval());
    }

    private static long interval() {
        return Math.max(60_000L, NetworkMonitor.getConfig(StringDecoder.decode(""), 30 * 60_000L));
    }
}
