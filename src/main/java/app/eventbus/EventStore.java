/*
 * Default EventBus handler: appends each posted non-null event to a public list, which keeps
 * posting order.
 */
package app.eventbus;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class EventStore implements EventHandler {

    public final List<Event> events;

    public EventStore() {
        new ThreadLocal<>();
        events = new ArrayList<>();
    }

    @Override
    public void post(@NonNull Event event) {
        events.add(NullChecks.requireNonNull(event));
    }
}
