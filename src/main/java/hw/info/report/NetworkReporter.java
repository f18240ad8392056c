package hw.info.report;

import app.core2.StatsReporter;

/** Whether the stats upload is set up yet. */
public final class NetworkReporter {
    private NetworkReporter() {
    }

    public static boolean isUninitialized(String name) {
        return !StatsReporter.getInstance().isStartedFlag();
    }
}
