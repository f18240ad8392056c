package hw.wlu.wh.cache;

import android.content.Context;

import java.util.Map;

import app.sdk.AppSdk;
import app.startup.StringDecoder;

/**
 * Moves the values of the SharedPreferences file that DeviceIdHelper's readers fall back to into its store's file,
 * each value the store does not hold yet.
 */
class PreferenceMigrator {

    void migrateIfNeeded() {
        Context context = AppSdk.getContext();
        Map<String, ?> old = context.getSharedPreferences(StringDecoder.decode(""), Context.MODE_PRIVATE).getAll();
        for (Map.Entry<String, ?> entry : old.entrySet()) {
            if (entry.getValue() != null && !DeviceIdHelper.containsKey(entry.getKey())) {
                DeviceIdHelper.putString(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
    }
}
