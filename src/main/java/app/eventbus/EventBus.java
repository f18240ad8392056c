/*
 * Forwards each non-null event to the static, replaceable handler bus, which starts as an
 * EventStore.
 */
package app.eventbus;

import androidx.annotation.NonNull;

public final class EventBus {

    @NonNull
    public static EventHandler bus = new EventStore();

    public static void post(@NonNull Event event) {
        bus.post(NullChecks.requireNonNull(event));
    }
}
