package service;

import android.os.Bundle;

import app.startup.StringDecoder;

/** Records the SDK's start once as an event (sent with the next event sent now). */
public final class Tracker {
    public static final Tracker INSTANCE = new Tracker();
    private boolean started;

    private Tracker() {
    }

    public final synchronized void start() {
        if (started) {
            return;
        }
        started = true;
        Bundle bundle = new Bundle();
        bundle.putLong(StringDecoder.decode(""), System.currentTimeMillis());
        EventSender.send(bundle, false);
    }
}
