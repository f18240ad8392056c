package service;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;

import app.network.monitor.Component;
import app.network.monitor.NetworkMonitor;

/**
 * The config engine's worker in the main process: on its own Looper it reloads the config when it is woken
 * (a network change, a wake-up broadcast) and, when the app set a wait (notifyTime), tells the app's
 * callback after that time whether the SDK is ready (Cache.ReadyCallback onComplete) or not (onFailed).
 */
public final class ConfigWorker extends Handler {
    private static final int MSG_EVENT = 1;
    private static final int MSG_TIMEOUT = 2;

    public final Context context;
    public final ArrayList<Component> instances = new ArrayList<>();

    public ConfigWorker(Looper looper, Context context, byte flags) {
        super(looper);
        this.context = context;
    }

    public final void handleEvent(NetworkEvent event, boolean now) {
        Message message = obtainMessage(MSG_EVENT, event);
        if (now) {
            sendMessageAtFrontOfQueue(message);
        } else {
            sendMessage(message);
        }
    }

    public final void notifyTime(long timeoutMs) {
        removeMessages(MSG_TIMEOUT);
        sendEmptyMessageDelayed(MSG_TIMEOUT, timeoutMs);
    }

    public static void dispatch(ConfigWorker worker, NetworkEvent event) {
        if (worker != null) {
            worker.handleEvent(event, true);
        }
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == MSG_EVENT) {
            ConfigReader.refresh();
        } else if (msg.what == MSG_TIMEOUT) {
            NetworkMonitor.notifyStateChanged();
        }
    }
}
