package app.network.monitor;

import sdk.base.runtime.SdkContext;
import app.config.Cache;

public final class KeyCallbackAdapter implements Cache.Listener2 {
    public final SdkContext.Callback2 callback;

    public KeyCallbackAdapter(SdkContext.Callback2 callback2) {
        this.callback = callback2;
    }

    @Override
    public final void onUpdate(String str) {
        SdkContext.Callback2 callback2 = this.callback;
        callback2.onResult(str);
    }
}
