package app.init;

import app.event.tracking.builder.EventFactory;

/** The app's stats events that the start and the patch code send. */
public final class IntentActions {
    private IntentActions() {
    }

    /** The default stats event (high priority, not offline, realtime). */
    public static EventFactory getEventFactory() {
        return EventFactory.createDefault();
    }
}
