package app.device2;

import android.content.ContentResolver;
import android.content.Context;
import android.preference.PreferenceManager;

import app.startup.StringDecoder;

/**
 * The phone maker's permission manager as PermissionProviderChecker reads it: its content provider, whose authority
 * is hidden like the checker's own strings, and the answer the app keeps in its preferences.
 */
public final class ProviderCheck {

    private static final String AUTHORITY = StringDecoder.decode("");

    private ProviderCheck() {
    }

    public static boolean isProviderAvailable(Context context) {
        return context.getPackageManager().resolveContentProvider(AUTHORITY, 0) != null;
    }

    public static String buildPath(Context context, String path) {
        return ContentResolver.SCHEME_CONTENT + "://" + AUTHORITY + "/" + path;
    }

    public static final class PrefsHelper {

        private PrefsHelper() {
        }

        public static boolean getBoolean(Context context, String key, boolean defaultValue) {
            return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(key, defaultValue);
        }
    }
}
