package app.device2;

import android.content.Context;

import app.sdk.AppSdkCore;

/** Loads a native library, when the device has it, and tells the callbacks registered with AppSdkCore which one was loaded. */
public final class NativeLibLoader {

    public interface LoadCallback {
        void onResult(String path);
    }

    private NativeLibLoader() {
    }

    public static void loadLibrary(Context context, String name) {
        try {
            System.loadLibrary(name);
        } catch (UnsatisfiedLinkError notOnThisDevice) {   // e.g. the Shumeng SDK's stand-in ships no native library
            return;
        }
        AppSdkCore.notifyLoaded(name);
    }
}
