package app.sdk;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.device2.NativeLibLoader;

/** Keeps the callbacks told about native library loads (the hot patch logs them). */
public final class AppSdkCore {
    private static final List<NativeLibLoader.LoadCallback> callbacks = new CopyOnWriteArrayList<>();

    private AppSdkCore() {
    }

    public static void register(NativeLibLoader.LoadCallback callback) {
        callbacks.add(callback);
    }

    public static void notifyLoaded(String path) {
        for (NativeLibLoader.LoadCallback callback : callbacks) {
            callback.onResult(path);
        }
    }
}
