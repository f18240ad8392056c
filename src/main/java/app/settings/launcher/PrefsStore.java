package app.settings.launcher;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import app.startup.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class PrefsStore {
    public final SharedPreferences preferences;

    public PrefsStore(Context context) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        this.preferences = context.getSharedPreferences(StringDecoder.decode(""), 0);
    }

    public final boolean getFlag() {
        return preferences.getBoolean(StringDecoder.decode(""), false);
    }

    public final void putFlag(boolean z) {
        SharedPreferences.Editor putBoolean =
                preferences.edit().putBoolean(StringDecoder.decode(""), z);
        if (putBoolean != null) {
            putBoolean.apply();
        }
    }

    public final String getValue() {
        Log.e(StringDecoder.decode(""),
                StringDecoder.decode("")
                        + preferences.getString(StringDecoder.decode(""), StringDecoder.decode("")));
        return String.valueOf(preferences.getString(StringDecoder.decode(""), StringDecoder.decode("")));
    }

    public final void putValue(String str) {
        Intrinsics.checkNotNullParameter(str, StringDecoder.decode(""));
        Log.e(StringDecoder.decode(""), StringDecoder.decode("") + str);
        preferences.edit()
                .putString(StringDecoder.decode(""), str)
                .apply();
    }
}
