package app.init.config;

import android.app.Application;

import app.config.Cache;
import app.sdk2.SdkHolder;
import sdk.core.api.EngineOptions;

/** The core start's first step: it sets up the remote config (SdkHolder) and starts the config engine behind Cache (nothing else registers it). */
public final class Bootstrap {
    public static final Bootstrap INSTANCE = new Bootstrap();

    private Bootstrap() {
    }

    public final void initialize(Application application) {
        SdkHolder.INSTANCE.initSdk(application);
        Cache.instance.register(new EngineOptions(EngineOptions.Mode.NORMAL));
    }
}
