package app.init;

import app.event.tracking.builder.EventFactory;

/** The app's stats events that the start and the patch code send. */
public final class IntentActions {
    private IntentActions() {
    }

    /**
     * The default stats event (high priority, not offline, realtime). EventFactory refuses an empty name, and the
     * default name is hidden and empty, so the event is named after this class.
     */
    public static EventFactory getEventFactory() {
        return EventFactory.createNamed(IntentActions.class.getName());
    }
}
