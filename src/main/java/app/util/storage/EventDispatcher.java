package app.util.storage;

import android.os.Bundle;

import app.bundle.BundleValidator;
import app.core2.StatsReporter;
import app.core2.TaskExecutor;
import app.startup.StringDecoder;

public class EventDispatcher {

    public static void dispatch(final String eventName, final int level, final int value, final String category,
                                 final String label, final Bundle bundle, final long currentTimeMillis,
                                 final boolean offline, final boolean realtime, final int startTime) {
        // The event is dropped when the executor queue is full.
        boolean queued = TaskExecutor.EXECUTOR.getQueue().size() < 1023;
        if (queued) {
            TaskExecutor.EXECUTOR.execute(new Runnable() {
                @Override
                public void run() {
                    if (BundleValidator.validateBundle(level, bundle)) {
                        if (!StringDecoder.decode("PBcDHAQwJiU=").equals(eventName) &&
                                !StringDecoder.decode("JxYOBTwnKQ==").equals(eventName)) {
                            StatsReporter.getInstance()
                                    .sendEventWithTag(eventName, level, bundle, value, startTime, currentTimeMillis,
                                            offline, realtime, category, label);
                        } else {
                            StatsReporter.getInstance()
                                    .sendEvent(eventName, level, bundle, value, startTime, currentTimeMillis,
                                            offline, realtime, category, label);
                        }
                    }
                }
            });
        }
    }
}
