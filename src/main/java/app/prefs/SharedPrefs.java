package app.prefs;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import app.startup.StringDecoder;

/**
 * The crash reporter's own preferences: the time of the last crash, the app version its stored
 * reports belong to, whether the user lets reports be sent, and how often sending was declined.
 */
public class SharedPrefs {

    public static final String PREFS_NAME = "crash_reporter";
    /** Time the stored reports were last rotated out (ms): older report files expire. */
    public static final String KEY_ROTATED_AT = "rotated_at";
    public static final String KEY_SEND_ALLOWED = "send_allowed";
    public static final String KEY_DECLINED = "declined_count";

    public static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Stores {@code version} as the version of {@code entry}; true when a different version was
     * stored before (the reports kept so far belong to another build).
     */
    @SuppressLint("ApplySharedPref")
    public static boolean rotateEntry(Context context, String entry, int version) {
        String key = "version_" + entry;
        SharedPreferences prefs = prefs(context);
        int stored = prefs.getInt(key, version);
        prefs.edit().putInt(key, version).commit();
        return stored != version;
    }

    @SuppressLint("ApplySharedPref")
    public static void writeLongCommit(Context context, long time) {
        prefs(context).edit().putLong(KEY_ROTATED_AT, time).commit();
    }

    public static long readDefaultLong(Context context) {
        return prefs(context).getLong(KEY_ROTATED_AT, 0L);
    }

    public static long readLong(Context context, String key, long defaultValue) {
        return prefs(context).getLong(key, defaultValue);
    }

    /** The time of the last uncaught crash (ms), written while the process is dying: committed at once. */
    @SuppressLint("ApplySharedPref")
    public static void writeLongSync(Context context, long time) {
        prefs(context).edit().putLong(StringDecoder.decode(""), time).commit();
    }

    public static int readInt(Context context, String key, int defaultValue) {
        return prefs(context).getInt(key, defaultValue);
    }

    @SuppressLint("ApplySharedPref")
    public static void writeInt(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).commit();
    }

    /** Reports are sent in the background once the user has let them be sent. */
    public static boolean isSupported(Context context) {
        return prefs(context).getBoolean(KEY_SEND_ALLOWED, false);
    }

    @SuppressLint("ApplySharedPref")
    public static void writeFlagSync(Context context, boolean allowed) {
        prefs(context).edit().putBoolean(KEY_SEND_ALLOWED, allowed).commit();
    }

    @SuppressLint("ApplySharedPref")
    public static void incrementCounter(Context context) {
        prefs(context).edit().putInt(KEY_DECLINED, readValue(context) + 1).commit();
    }

    public static int readValue(Context context) {
        return prefs(context).getInt(KEY_DECLINED, 0);
    }

    /** After a successful upload: the declines counted so far no longer matter. */
    @SuppressLint("ApplySharedPref")
    public static void clearDeclines(Context context) {
        prefs(context).edit().remove(KEY_DECLINED).commit();
    }

    public static String read(Context context, String key) {
        return prefs(context).getString(key, null);
    }

    public static int readOrDefault(Context context, String key, int defaultValue) {
        return prefs(context).getInt(key, defaultValue);
    }
}
