/*
 * Returns its argument unchanged or throws NullPointerException, since throwing null raises one.
 */
package app.eventbus;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class NullChecks {
    @NonNull
    public static <T> T requireNonNull(@Nullable T obj) {
        if (obj == null)
            throw null;
        return obj;
    }
}
