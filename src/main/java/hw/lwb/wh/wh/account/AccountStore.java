package hw.lwb.wh.wh.account;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import app.account.model.AccountRecord;

/** Keeps the current account (as JSON) in the app's private preferences. */
public final class AccountStore {

    private static final String PREFS = AccountStore.class.getName();
    private static final String KEY = AccountRecord.class.getName();

    private AccountStore() {
    }

    /** The saved account, or null when nobody has logged in. */
    public static AccountRecord loadAccount(Context context) {
        if (context == null) {
            return null;
        }
        String json = prefs(context).getString(KEY, null);
        return json == null ? null : new Gson().fromJson(json, AccountRecord.class);
    }

    public static void saveAccount(Context context, AccountRecord record, boolean sync) {
        SharedPreferences.Editor editor = prefs(context).edit().putString(KEY, new Gson().toJson(record));
        if (sync) {
            editor.commit();
        } else {
            editor.apply();
        }
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
