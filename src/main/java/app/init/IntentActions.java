package app.init;

import app.common.Priority;
import app.event.tracking.builder.EventFactory;
import app.startup.StringDecoder;

/** The app's stats events that the start and the patch code send. */
public final class IntentActions {
    private IntentActions() {
    }

    /**
     * The default stats event (createDefault's settings: high priority, not offline, realtime). Its name is hidden
     * and empty in this copy, which EventFactory.create refuses, so it is built directly.
     */
    public static EventFactory getEventFactory() {
        return new EventFactory(StringDecoder.decode(""), Priority.HIGH.ordinal(), false, true);
    }
}
