package app.referrer;

import android.content.pm.PackageInfo;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import app.sdk.AppSdk;

/** The names of the packages installed on the device, loaded by the trackers. */
public final class KnownPackages {
    public static volatile Set<String> names = Collections.emptySet();

    private KnownPackages() {
    }

    public static void loadPackageNames() {
        Set<String> loaded = new HashSet<>();
        for (PackageInfo info : AppSdk.getContext().getPackageManager().getInstalledPackages(0)) {
            loaded.add(info.packageName);
        }
        names = loaded;
    }
}
