package app.device2;

import android.content.Context;

import app.cursor.ipc.PrefsStore;
import app.sync.Keys;

/** Reads the trackers' value that the IPC key-value store (CursorStoreService's files) holds. */
public final class RemoteServiceConnection {
    private final Context context;

    public RemoteServiceConnection(Context context) {
        this.context = context;
    }

    public String loadRemoteValue() {
        return PrefsStore.getString(context, Keys.KEY_PRIMARY, Keys.KEY_SECONDARY, null);
    }
}
