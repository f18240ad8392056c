package app.init;

import app.event.tracking.builder.EventFactory;

/** The app's stats events that the start and the patch code send. */
public final class IntentActions {
    private IntentActions() {
    }

    /**
     * The default stats event (high priority, not offline, realtime), as EventFactory.createDefault() makes it. That
     * one's name is the empty hidden string, which EventFactory refuses, and the patch code's first report would end
     * the app: the event takes the name of this class.
     */
    public static EventFactory getEventFactory() {
        return EventFactory.createNamed(IntentActions.class.getName());
    }
}
