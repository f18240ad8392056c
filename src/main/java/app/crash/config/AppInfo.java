package app.crash.config;

import android.app.Application;

import crash.core.CrashPlugin;
import app.crash.report.CrashInfoCollector;
import app.filter.Filter;

import java.util.List;

public interface AppInfo extends CrashInfoCollector.AppInfoProvider {

    boolean isDebuggable();

    String getProcessName();

    String getAppVersionName();

    String getAppName();

    int getVersionCode();

    String getAppPackageName();

    Filter getStorage();

    boolean isInstalledFromStore();

    Application getApplication();

    boolean isRooted();

    List<CrashPlugin> getExtraReporters();

    String getUserId();
}
