package service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.io.Serializable;

import app.startup.StringDecoder;

/** Wakes the config worker: an event sent from another process is handed on, any other wake-up reloads. */
public final class WorkerReceiver extends BroadcastReceiver {
    public final ConfigWorker worker;

    public WorkerReceiver(ConfigWorker worker) {
        this.worker = worker;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (worker == null || intent == null) {
            return;
        }
        Serializable event = intent.getSerializableExtra(StringDecoder.decode(""));
        worker.handleEvent(event instanceof NetworkEvent ? (NetworkEvent) event : NetworkEvent.NETWORK_CHANGED, false);
    }
}
