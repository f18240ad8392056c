/*
 * Adapts an AppSdk.ConfigListener to a Cache.KeyListener, so each key update reaches the wrapped
 * listener's onResult with the updated key.
 */
package app.network.monitor;

import app.sdk.AppSdk;
import app.config.Cache;

public final class KeyCallbackAdapter implements Cache.KeyListener {
    public final AppSdk.ConfigListener callback;

    public KeyCallbackAdapter(AppSdk.ConfigListener callback2) {
        this.callback = callback2;
    }

    @Override
    public final void onUpdate(String str) {
        AppSdk.ConfigListener callback2 = this.callback;
        callback2.onResult(str);
    }
}
