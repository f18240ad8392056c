package app.device2;

import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

import app.startup.StringDecoder;

/**
 * Permission utilities, including:
 * <1> check and determine an permission status
 * <2> check whether a setting flag is enabled
 */
public class PermissionUtils {

    /**
     * Whether runtime permissions apply for this app on this device
     */
    public static boolean isRuntimePermissionSupported(Context context) {
        return context.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.M &&
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    /**
     * Get the permission status for the current process.
     */
    public static int getPermissionStatus(Context context, String permission) {
        if (permission == null) {
            throw new IllegalArgumentException(StringDecoder.decode(""));
        }
        int status = PackageManager.PERMISSION_GRANTED;
        try {
            status = context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid());
        } catch (Exception e) {
            if (isRuntimePermissionSupported(context)) {
                // The check failed with runtime permissions in effect, so treat it as denied
                status = PackageManager.PERMISSION_DENIED;
            }
        }
        return status;
    }

    /**
     * Whether the setting is set to 1 (global settings from API 17, system settings before)
     */
    public static boolean isSettingEnabled(Context context) {
        boolean isSettingOn;
        final ContentResolver contentResolver = context.getContentResolver();
        if (Build.VERSION.SDK_INT >= 17) {
            isSettingOn = Settings.Global.getInt(contentResolver, StringDecoder.decode(""), 0) == 1;
        } else {
            isSettingOn = Settings.System.getInt(contentResolver, StringDecoder.decode(""), 0) == 1;
        }
        return isSettingOn;
    }
}
