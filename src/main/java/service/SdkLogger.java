package service;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.util.Log;

/** The SDK's log: on in debuggable builds of the app it is started with, off otherwise. */
public final class SdkLogger {
    public static final SdkLogger INSTANCE = new SdkLogger();
    private volatile boolean enabled;

    private SdkLogger() {
    }

    public final void init(Application application) {
        enabled = application != null && (application.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        if (enabled) {
            Log.d("SdkLogger", "config engine started in " + application.getPackageName());
        }
    }
}
