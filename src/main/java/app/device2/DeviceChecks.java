package app.device2;

import android.content.pm.PackageManager;
import android.os.Build;

import java.util.Locale;

import app.sdk.AppSdk;

/**
 * Whether the device looks freshly set up (its system was installed less than a day ago): then the SDK reads no
 * more of it than it needs (no user agent, no remote identity, no package checks).
 */
public final class DeviceChecks {
    private static final long DAY_MS = 24L * 60 * 60 * 1000;

    private DeviceChecks() {
    }

    public static boolean isSuspectedNewDevice() {
        try {
            long installed = AppSdk.getContext().getPackageManager().getPackageInfo("android", 0).firstInstallTime;
            return installed > 0 && System.currentTimeMillis() - installed < DAY_MS;
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            return false;
        }
    }

    /** Whether the app came from the phone maker's own store: its installer's package name holds the device's brand. */
    public static boolean isBrandOrInstallerMatch() {
        String installer = PackageUtils.getInstallerPackageName(AppSdk.getContext());
        return installer != null && installer.toLowerCase(Locale.ROOT).contains(Build.BRAND.toLowerCase(Locale.ROOT));
    }
}
