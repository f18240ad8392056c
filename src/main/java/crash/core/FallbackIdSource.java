package crash.core;

import app.crash.config.AppInfo;
import app.crash.report.CrashInfoCollector;

/**
 * Where the crash reporter gets the app's channel id when the app does not say it itself;
 * the static helpers read the ids a report carries (app key first, channel second).
 */
public abstract class FallbackIdSource {

    public abstract String getId();

    public static String getPrimaryId(CrashInfoCollector.AppInfoProvider provider) {
        return provider.getAppKey();
    }

    public static String getSecondaryId(CrashInfoCollector.AppInfoProvider provider) {
        return provider.getChannelId();
    }

    public static String getOsVersion(AppInfo config) {
        return getPrimaryId(config);
    }

    public static String getAppVersion(AppInfo config) {
        return getSecondaryId(config);
    }
}
