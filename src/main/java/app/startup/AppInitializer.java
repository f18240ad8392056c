package app.startup;

import android.app.Application;

import app.analytics.events.Channels;
import base.sdk.core.registry.StartupRegistry;

import kotlin.jvm.internal.Intrinsics;

public final class AppInitializer {
    public static final AppInitializer instance = new AppInitializer();

    public final void requestPermissions(Application application) {
        Intrinsics.checkNotNullParameter(application, StringDecoder.decode(""));
        StartupRegistry.register(new String[]{StringDecoder.decode("")});
    }

    public final void initServices(Application application) {
        Intrinsics.checkNotNullParameter(application, StringDecoder.decode(""));
        Channels.mineChannel().refreshAccount();
        Channels.mineChannel().observe(application, ForegroundListener.instance);
    }
}
