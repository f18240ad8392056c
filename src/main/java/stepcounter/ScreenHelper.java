package stepcounter;

/** Whether counted steps are handed on by the counting service (StepCountService); ActionBroadcastReceiver turns it on. */
public final class ScreenHelper {
    private static volatile boolean enabled = true;

    public static boolean isEnabled() {
        return enabled;
    }

    public static void setEnabled(boolean value) {
        enabled = value;
    }
}
