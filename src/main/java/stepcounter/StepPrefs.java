package stepcounter;

import android.content.Context;
import android.content.SharedPreferences;

/** The hardware step counter's state kept across service and process restarts: steps, sensor offset, boot id. */
public final class StepPrefs {

    private static SharedPreferences prefs() {
        return ContextHelper.getContext().getSharedPreferences(StepPrefs.class.getName(), Context.MODE_PRIVATE);
    }

    public static float getSteps() {
        return prefs().getFloat("steps", 0f);
    }

    public static void setSteps(float steps) {
        prefs().edit().putFloat("steps", steps).apply();
    }

    public static boolean isFirstRun() {
        return prefs().getBoolean("first_run", true);
    }

    public static void setFirstRun(boolean firstRun) {
        prefs().edit().putBoolean("first_run", firstRun).apply();
    }

    public static String getBootId() {
        return prefs().getString("boot_id", "");
    }

    public static void setBootId(String bootId) {
        prefs().edit().putString("boot_id", bootId).apply();
    }

    public static int getOffset() {
        return prefs().getInt("offset", 0);
    }

    public static void setOffset(int offset) {
        prefs().edit().putInt("offset", offset).apply();
    }

    public static boolean isPendingResync() {
        return prefs().getBoolean("pending_resync", false);
    }

    public static void setPendingResync(boolean pending) {
        prefs().edit().putBoolean("pending_resync", pending).apply();
    }

    public static long getLastUpdateTime() {
        return prefs().getLong("last_update_time", 0L);
    }

    public static void setLastUpdateTime(long time) {
        prefs().edit().putLong("last_update_time", time).apply();
    }

    public static int getLastSensorValue() {
        return prefs().getInt("last_sensor_value", 0);
    }

    public static void setLastSensorValue(int value) {
        prefs().edit().putInt("last_sensor_value", value).apply();
    }
}
