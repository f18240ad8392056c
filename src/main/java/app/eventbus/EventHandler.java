/*
 * Receiving end of EventBus.post; assigning EventBus.bus changes where events go.
 */
package app.eventbus;

import androidx.annotation.NonNull;

public interface EventHandler {

    void post(@NonNull Event event);
}
