package app.init;

import android.os.Build;

import java.util.Arrays;
import java.util.List;

import app.sdk.AppSdk;

/** What the stats code is told about the app; what a provider does not give is the app's own. */
public interface AppInfo {
    default String getDeviceId() {
        return AppSdk.getDeviceId();
    }

    String getAppKey();

    default String getExtra() {
        return null;
    }

    default String getChannel() {
        return AppSdk.getChannelId();
    }

    default int getVersionCode() {
        return AppSdk.getVersionCode();
    }

    default String getVersionName() {
        return AppSdk.getVersionName();
    }

    default List<String> getSupportedAbis() {
        return Arrays.asList(Build.SUPPORTED_ABIS);
    }

    default String getDeviceModel() {
        return Build.MODEL;
    }

    String getSdkVersion();

    default boolean isDebugBuild() {
        return AppSdk.isDebugBuild();
    }

    String getAppName();
}
