package service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** In every process: the main process said the config changed, so this process reloads it. */
public final class ConnectionReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        ConfigReader.refresh();
    }
}
