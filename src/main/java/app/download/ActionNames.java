package app.download;

import app.startup.StringDecoder;

/** The download wake-up broadcast's action, per package. */
public final class ActionNames {
    private ActionNames() {
    }

    public static String getAction(String packageName) {
        return packageName + StringDecoder.decode("");
    }
}
