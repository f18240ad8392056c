package app.config2;

import app.sdk.AppSdk;

/** Where the SDK reads its settings from; the app names its channel, device id and app key, else the SDK's own are used. */
public interface ConfigSource {
    int getInt(String key, int defaultValue);

    long getLong(String key, long defaultValue);

    String getString(String key, String defaultValue);

    int getVersion();

    default String getChannel() {
        return AppSdk.getChannelId();
    }

    default String getDeviceId() {
        return AppSdk.getDeviceId();
    }

    default String getAppKey() {
        return AppSdk.getAppKey();
    }
}
