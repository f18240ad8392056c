package app.sync;

import app.events.EventReporter;

/** The trackers' bridge: each tracker's change goes on as an event (EventReporter, to the stats upload). */
public class BroadcastSyncReceiver {

    public void postCheck(String event) {
        EventReporter.reportEvent(event);
    }
}
