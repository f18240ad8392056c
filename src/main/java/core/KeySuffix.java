package core;

import app.sdk.AppSdk;

/** The suffix KeyConstants gives its config keys: the app's id, so that each app's keys stay its own. */
public final class KeySuffix {
    private KeySuffix() {
    }

    public static String get() {
        return AppSdk.getAppId();
    }
}
