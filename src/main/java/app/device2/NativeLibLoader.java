package app.device2;

import android.content.Context;

import app.sdk.AppSdkCore;

/** Loads a native library and tells the callbacks registered with AppSdkCore which one was loaded. */
public final class NativeLibLoader {

    public interface LoadCallback {
        void onResult(String path);
    }

    private NativeLibLoader() {
    }

    public static void loadLibrary(Context context, String name) {
        System.loadLibrary(name);
        AppSdkCore.notifyLoaded(name);
    }
}
