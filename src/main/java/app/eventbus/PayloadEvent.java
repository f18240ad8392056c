/*
 * Event built from a non-null Payload; a null payload throws NullPointerException from the
 * constructor.
 */
package app.eventbus;

import androidx.annotation.NonNull;

public class PayloadEvent implements Event {

    public PayloadEvent(@NonNull Payload payload) {
        NullChecks.requireNonNull(payload);
    }
}
