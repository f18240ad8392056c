package app.device2;

import android.content.Context;

import hw.wlu.wh.cache.DeviceIdHelper;

/**
 * Asks, off the caller's thread, whether the phone's permission manager lets this app run
 * (PermissionProviderChecker), and keeps the answer as the device-id store's flag.
 */
public final class DeviceEnvironmentCheck {

    private DeviceEnvironmentCheck() {
    }

    public static void runAsyncCheck(Context context) {
        final Context app = context.getApplicationContext();
        new Thread(() -> DeviceIdHelper.setFlag(PermissionProviderChecker.hasProviderPermission(app))).start();
    }
}
