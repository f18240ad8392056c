package app.crash.config;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.text.TextUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.crash.action.IoUtils;
import app.crash.report.ActivityTracker;
import app.crash.report.DestroyedActivityTracker;
import app.crash.report.CacheFileCollector;
import app.crash.report.CallbackPlugin;
import app.crash.report.CommandOutputCollector;
import app.crash.report.ConfigInfoPlugin;
import app.crash.report.CrashInfoCollector;
import app.crash.report.DisplayInfoCollector;
import app.crash.report.LogFileCollector;
import app.crash.report.LogTrimmer;
import app.crash.report.MemoryInfoCollector;
import app.crash.report.StorageInfoCollector;
import app.sdk.AppSdk;
import crash.core.CrashPlugin;
import crash.core.FallbackIdSource;

/** The crash reporter's settings for this app, read from the app itself; the channel comes from {@code fallback}, the crash filter from the config (AbstractReporter). */
public class CrashConfig extends AbstractReporter {

    public final Application app;
    public final FallbackIdSource fallback;
    public final String startTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    public List<CrashPlugin> reporters;

    public CrashConfig(Application app, FallbackIdSource fallback) {
        this.app = app;
        this.fallback = fallback;
    }

    public final PackageInfo packageInfo() {
        try {
            return app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public boolean isDebuggable() {
        return (app.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    @Override
    public String getProcessName() {
        return IoUtils.currentProcessName();
    }

    @Override
    public String getAppVersionName() {
        PackageInfo info = packageInfo();
        return info == null ? null : info.versionName;
    }

    @Override
    public String getAppName() {
        CharSequence label = app.getApplicationInfo().loadLabel(app.getPackageManager());
        return label == null ? app.getPackageName() : label.toString();
    }

    @SuppressWarnings("deprecation")
    @Override
    public int getVersionCode() {
        PackageInfo info = packageInfo();
        return info == null ? 0 : info.versionCode;
    }

    @Override
    public String getAppPackageName() {
        return app.getPackageName();
    }

    @SuppressWarnings("deprecation")
    @Override
    public boolean isInstalledFromStore() {
        try {
            return app.getPackageManager().getInstallerPackageName(app.getPackageName()) != null;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public Application getApplication() {
        return app;
    }

    @Override
    public boolean isRooted() {
        if (Build.TAGS != null && Build.TAGS.contains("test-keys")) return true;
        for (String path : new String[]{"/system/bin/su", "/system/xbin/su", "/sbin/su"}) {
            if (new File(path).exists()) return true;
        }
        return false;
    }

    @Override
    public synchronized List<CrashPlugin> getExtraReporters() {
        if (reporters == null) {
            reporters = new ArrayList<>();
            reporters.add(new CallbackPlugin());
            reporters.add(new CrashInfoCollector(app, this));
            reporters.add(new MemoryInfoCollector());
            reporters.add(new StorageInfoCollector());
            reporters.add(new DisplayInfoCollector(app));
            reporters.add(new ConfigInfoPlugin(app));
            reporters.add(new ActivityTracker(app));
            reporters.add(new DestroyedActivityTracker(app));
            reporters.add(new LogFileCollector());
            reporters.add(new LogTrimmer(app));
            reporters.add(new CommandOutputCollector());
            reporters.add(new CacheFileCollector(app));
        }
        return reporters;
    }

    @Override
    public String getUserId() {
        return AppSdk.getDeviceId();
    }

    @Override
    public String getStartTime() {
        return startTime;
    }

    @Override
    public String getAppKey() {
        return AppSdk.getAppKey();
    }

    @Override
    public String getChannelId() {
        String channel = AppSdk.getChannelId();
        return TextUtils.isEmpty(channel) && fallback != null ? fallback.getId() : channel;
    }
}
