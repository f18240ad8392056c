package app.cursor.ipc;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/**
 * Key-value files shared by the app's processes (the client side of CursorService). Each file is a
 * SharedPreferences file of the same name; values written here are read back by every caller.
 */
public final class PrefsStore {

    private static Context appContext;

    private PrefsStore() {
    }

    public static void init(Context context) {
        if (context != null) appContext = context.getApplicationContext();
    }

    private static SharedPreferences prefs(Context context, String file) {
        Context c = context != null ? context.getApplicationContext() : appContext;
        return c.getSharedPreferences(file, Context.MODE_PRIVATE);
    }

    public static Map<String, ?> getAll(Context context, String file) {
        return new HashMap<>(prefs(context, file).getAll());
    }

    public static String getString(Context context, String file, String key, String defaultValue) {
        try {
            return prefs(context, file).getString(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    public static int getInt(Context context, String file, String key, int defaultValue) {
        try {
            return prefs(context, file).getInt(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    /** Stores every value of the bundle under its key (strings, ints, longs, floats, booleans). */
    public static void putBundle(Context context, String file, Bundle bundle) {
        if (bundle == null) return;
        SharedPreferences.Editor editor = prefs(context, file).edit();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if (value instanceof String) editor.putString(key, (String) value);
            else if (value instanceof Integer) editor.putInt(key, (Integer) value);
            else if (value instanceof Long) editor.putLong(key, (Long) value);
            else if (value instanceof Float) editor.putFloat(key, (Float) value);
            else if (value instanceof Boolean) editor.putBoolean(key, (Boolean) value);
            else if (value == null) editor.remove(key);
        }
        editor.apply();
    }

    /** Writes the file's pending changes out, so readers in other processes see them. */
    public static void notifyUpdate(Context context, String file) {
        prefs(context, file).edit().commit();
    }
}
