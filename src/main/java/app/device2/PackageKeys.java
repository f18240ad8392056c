package app.device2;

import android.content.Context;

import app.sync.Keys;

/** The name of the app's prefs file where the device-id tracker's value is kept. */
public final class PackageKeys {
    private PackageKeys() {
    }

    public static String getPackageKey(Context context) {
        return context.getPackageName() + Keys.KEY_PRIMARY;
    }
}
