package app.device2;

import android.os.Build;

/** Checks on the device the app runs on. */
public final class DeviceChecks {
    private DeviceChecks() {
    }

    /** True on a device that shows no real build of its own (an emulator's generic build). */
    public static boolean isSuspectedNewDevice() {
        return Build.FINGERPRINT == null || Build.FINGERPRINT.startsWith("generic")
                || Build.FINGERPRINT.startsWith("unknown");
    }
}
