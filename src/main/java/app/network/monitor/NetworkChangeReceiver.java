/*
 * Forwards a NETWORK_CHANGED event only when the intent's action equals NetworkMonitor's network
 * action; a null intent compares as a null action and is ignored.
 */
package app.network.monitor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import service.NetworkEvent;

public final class NetworkChangeReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        if (TextUtils.equals(intent != null ? intent.getAction() : null, NetworkMonitor.getNetworkAction())) {
            NetworkMonitor.dispatchToMainProcess(NetworkEvent.NETWORK_CHANGED);
        }
    }
}
