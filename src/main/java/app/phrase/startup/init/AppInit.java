package app.phrase.startup.init;

import android.app.Application;

import app.startup.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class AppInit {
    public static final AppInit INSTANCE = new AppInit();

    public final boolean isEnabled() {
        return false;
    }

    public final void init(Application application) {
        Intrinsics.checkNotNullParameter(application, StringDecoder.decode("DhMS"));
    }
}
