package app.util.storage;

import app.sdk.AppSdk;
import app.startup.StringDecoder;

public class SettingsStore {



    public static long getSavedTimestamp() {
        return ProgressListener.getLong(StringDecoder.decode(""), 0L);
    }

    public static void saveTimestamp(long timestamp) {
        ProgressListener.putLong(StringDecoder.decode(""), timestamp);
    }

    public static boolean initialized = false;
    public static boolean enabled = true;

    public static synchronized boolean isEnabled() {
        if (!initialized) {
            enabled = ProgressListener.getBoolean(StringDecoder.decode(""), true);
            initialized = true;
        }

        return enabled;
    }

    public static long getStoredLong() {
        return ProgressListener.getLong(StringDecoder.decode(""), 0L);
    }
    public static int getStoredInt() {
        return ProgressListener.getInt(StringDecoder.decode(""), 0);
    }
    public static void setStoredInt(int interval) {
        ProgressListener.putInt(StringDecoder.decode(""), interval);
    }

    public static void setStoredLong(long interval) {
        ProgressListener.putLong(StringDecoder.decode(""), interval);
    }
    public static synchronized void setEnabled(boolean param) {
        if (AppSdk.isTrackingEnabled()) {
            ProgressListener.putBoolean(StringDecoder.decode(""), param);
        }

        enabled = param;
        initialized = true;
    }



}
