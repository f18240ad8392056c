package app.referrer;

import android.content.Context;

import app.device2.PackageUtils;

/** The app's install referrer, the package that installed it; PackageUtils keeps it once Android tells it. */
public final class ReferrerCache {

    private ReferrerCache() {
    }

    public static String loadReferrer(Context context) {
        return PackageUtils.getInstallerPackageName(context);
    }
}
