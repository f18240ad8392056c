package hw.info.report;

import android.os.Bundle;

import app.core2.StatsReporter;
import app.event.tracking.builder.EventBuilder;
import app.prefs.EventReporter;
import app.startup.StringDecoder;
import sdk.info.stats.init.UploadPolicy;

/** Logs the stats code's own events: numbered events with data go out as the app's events do; its own
 * diagnostic codes wait for the next upload. */
public class EventLogger {
    private static final EventLogger logger = new EventLogger();

    public static EventLogger getLogger() {
        return logger;
    }

    public void logEventWithData(int eventId, Bundle data) {
        EventReporter.reportEvent(eventId, data);
    }

    public EventBuilder getEventBuilder() {
        return new EventBuilder(StringDecoder.decode(""), 0, false, false);
    }

    public static void logEvent(int code) {
        report(code, null);
    }

    public static void report(int code) {
        report(code, null);
    }

    public static void report(int code, Bundle data) {
        StatsReporter.getInstance().send(StringDecoder.decode(""), code, data, false, UploadPolicy.DEFERRED);
    }
}
