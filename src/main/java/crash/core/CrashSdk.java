package crash.core;

import android.app.Application;
import android.os.Build;

import org.hera.crash.ndk.ANRCapture;

import app.crash.config.CrashConfig;
import app.prefs.CrashHandler;

public final class CrashSdk {
    public static void start() {
        CrashHandler.installDefaultHandler();
    }

    public static void init(Application app, FallbackIdSource fallback) {
        CrashHandler.install(new CrashConfig(app, fallback));
        // The native ANR capture is only set up on API 23 and below
        if (Build.VERSION.SDK_INT <= 23) {
            ANRCapture.nativeInit();
        }
    }

    public static void reportThrowable(Throwable throwable) {
        CrashHandler.reportThrowable(throwable);
    }

    public static boolean isIgnored(String path) {
        return CrashHandler.isDefaultProcess(path);
    }

}
