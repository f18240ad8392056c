/*
 * Turns each default-network onAvailable callback into a NETWORK_CHANGED event sent through
 * NetworkMonitor.dispatchToMainProcess.
 */
package app.network.monitor;

import android.net.ConnectivityManager;
import android.net.Network;

import service.NetworkEvent;

public final class NetworkChangeCallback extends ConnectivityManager.NetworkCallback {
    @Override
    public final void onAvailable(Network network) {
        super.onAvailable(network);
        NetworkMonitor.dispatchToMainProcess(NetworkEvent.NETWORK_CHANGED);
    }
}
