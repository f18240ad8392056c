package app.sdk2;

import app.config.Cache;

import app.startup.StringDecoder;

public final class AppConfig {

    public static final String PREFS_NAME =StringDecoder.decode("");
    public static final String KEY_TOKEN = StringDecoder.decode("");
    public static final String KEY_USER_ID = StringDecoder.decode("");
    public static final String KEY_ACCOUNT = StringDecoder.decode("");
    public static final String KEY_ENABLED = StringDecoder.decode("");
    public static final String KEY_FLAG = StringDecoder.decode("");

    static {
        // Decoded values that are not kept.
        StringDecoder.decode("");
        StringDecoder.decode("");
    }

    public static final String KEY_TIMEOUT = StringDecoder.decode("");
    public static final String KEY_INTERVAL = StringDecoder.decode("");

    public static final AppConfig INSTANCE = new AppConfig();

    public final boolean isDisabled() {
            return Cache.instance.readInt(KEY_ENABLED, 0) == 0;
    }

    public final String getUserId() {
        String value = Cache.instance.readStringWithDefault(PREFS_NAME,KEY_ACCOUNT, StringDecoder.decode(""));
        return value == null ? StringDecoder.decode("") : value;
    }

    public final long getIntervalMillis() {
        return Cache.instance.readLong(KEY_INTERVAL, 2000L);
    }

    public final String getToken() {
        String value = Cache.instance.readStringWithDefault(PREFS_NAME,KEY_TOKEN, StringDecoder.decode(""));
        return value == null ? StringDecoder.decode("") : value;
    }

    public final boolean isFlagOn() {
        return Cache.instance.readInt(KEY_FLAG, 1) == 1;
    }

    public final long getTimeoutMillis() {
        return Cache.instance.readLong(KEY_TIMEOUT, 18000L);
    }

    public final String getAccount() {
        String value = Cache.instance.readStringWithDefault(PREFS_NAME,KEY_USER_ID, StringDecoder.decode(""));
        return value == null ? StringDecoder.decode("") : value;
    }
}
