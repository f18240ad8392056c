package lib.log.core;

/** Turns the app's own debug logging on or off. */
public final class LogSwitch {
    private static boolean enabled;

    private LogSwitch() {
    }

    public static void setEnabled(boolean on) {
        enabled = on;
    }
}
