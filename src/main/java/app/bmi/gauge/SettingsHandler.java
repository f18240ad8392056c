package app.bmi.gauge;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import drabenex.ccwwbh.drabenex.cache.KvStore;
import app.startup.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

/**
 * Handles settings change messages on the main thread.
 */
public final class SettingsHandler extends Handler {

    public SettingsHandler() {
        super(Looper.getMainLooper());
    }

    /**
     * Stores {@code msg.arg1} under the key that belongs to the message code.
     * Messages with other codes are ignored.
     */
    @Override
    public void handleMessage(Message msg) {
        Intrinsics.checkNotNullParameter(msg, StringDecoder.decode(""));
        String key;
        switch (msg.what) {
            case 10000:
                key = "";
                break;
            case 10001:
                key = "";
                break;
            case 10002:
                key = "";
                break;
            default:
                return;
        }
        KvStore.Companion.putInt(StringDecoder.decode(key), msg.arg1);
    }
}
