package app.device2;

import android.content.Context;

/** Looks a system service up by its type; null when the system has none. */
public final class ContextHelper {
    private ContextHelper() {
    }

    public static <T> T getSystemService(Context context, Class<T> type) {
        return context.getSystemService(type);
    }
}
