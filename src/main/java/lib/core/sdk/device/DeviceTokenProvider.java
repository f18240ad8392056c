package lib.core.sdk.device;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.UUID;

/**
 * The device token of this install: made once per app key (a random id), kept in the app's preferences,
 * and handed out the same on every later call.
 */
public final class DeviceTokenProvider {
    private static final DeviceTokenProvider INSTANCE = new DeviceTokenProvider();

    private DeviceTokenProvider() {
    }

    public static DeviceTokenProvider getInstance() {
        return INSTANCE;
    }

    // sdkVersion and extra do not change the token; an empty string when there is no context
    public synchronized String fetchToken(Context context, String sdkVersion, String appKey, String extra) {
        if (context == null) {
            return "";
        }
        SharedPreferences prefs = context.getSharedPreferences(DeviceTokenProvider.class.getName(), Context.MODE_PRIVATE);
        String key = appKey == null ? "" : appKey;
        String token = prefs.getString(key, null);
        if (TextUtils.isEmpty(token)) {
            token = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString(key, token).apply();
        }
        return token;
    }
}
