package app.download;

import android.content.Context;
import android.content.SharedPreferences;

import app.startup.StringDecoder;

public class Prefs {

    public static String getString(final Context ctx, final String key, final String def) {
        return getPreferences(ctx).getString(key, def);
    }

    public static SharedPreferences getPreferences(final Context context) {
        return context.getApplicationContext().getSharedPreferences(StringDecoder.decode(""), Context.MODE_PRIVATE);
    }

    public static void putString(final Context ctx, final String key, final String value) {
        final android.content.SharedPreferences.Editor ed = getPreferences(ctx).edit();
        ed.putString(key, value);
        ed.apply();
    }

}
