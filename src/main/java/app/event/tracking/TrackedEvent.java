package app.event.tracking;

import android.annotation.SuppressLint;
import android.os.Bundle;

import app.sdk.AppSdk;
import app.util.storage.EventDispatcher;

@SuppressLint("LongLogTag")
public class TrackedEvent {
    public int type = 0;
    public boolean realtime = false;
    public boolean offline = false;
    public String eventName = "";

    public TrackedEvent(String eventName, int type, boolean offline, boolean realtime) {
        this.eventName = eventName;
        this.type = type;
        this.offline = offline;
        this.realtime = realtime;
    }

    public final void submit(final int level, Bundle bundle, final int value, final String category, final String label) {
        if (AppSdk.getContext() != null) {
            final Bundle clone = bundle != null ? (Bundle) bundle.clone() : null;
            final long currentTimeMillis = System.currentTimeMillis();
            EventDispatcher.dispatch(this.eventName, level, value, category, label, clone,
                    currentTimeMillis, this.offline, this.realtime, this.type);
        }
    }


}
