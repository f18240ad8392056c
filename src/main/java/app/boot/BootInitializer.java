package app.boot;

import android.content.Context;

import app.cursor.ipc.PrefsStore;

/** The trackers' boot step: the IPC key-value store gets the app's context. */
public final class BootInitializer {
    private BootInitializer() {
    }

    public static void init(Context context) {
        PrefsStore.init(context);
    }
}
