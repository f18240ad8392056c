package app.sdk;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import java.io.InputStream;
import java.util.List;
import java.util.Properties;

import app.core2.StatsReporter;
import sdk.info.stats.init.UploadPolicy;

/**
 * App-wide holder: the application context, the app's package facts (version, channel, key),
 * process and thread checks, the app's configuration values and the analytics event hub.
 * The Application is taken from the running process (ActivityThread), so no init call is needed.
 */
public final class AppSdk {

    private static final String TAG = "AppSdk";

    // Kotlin-style access used by some callers: AppSdk.instance.getContext()
    public static final AppSdk instance = new AppSdk();

    private static volatile String deviceId;
    private static final long startTime = System.currentTimeMillis();
    private static volatile ConfigProvider configProvider;

    /** Where the config values come from once the config engine has started (NetworkMonitor.initialize). */
    public interface ConfigProvider {
        String getConfig(String key, String defaultValue);

        String getConfig(String group, String key, String defaultValue);

        void trackEvent(ConfigListener callback, String... keys);
    }

    public static void setConfigProvider(ConfigProvider provider) {
        configProvider = provider;
    }

    /** Gets a configuration value (see {@link #trackEvent}). */
    public interface ConfigListener {
        void onResult(String message);
    }

    private AppSdk() {
    }

    // ——— context ———

    @SuppressLint("PrivateApi")
    public static Application getApplication() {
        Application app = null;
        try {
            app = (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (Throwable ignored) {
        }
        // while the Application attaches, Android has not set it yet: the accounts SDK, started first, has it
        return app != null ? app : lib.accounts.core.AccountsSdk.getApplication();
    }

    public static Context getContext() {
        return getApplication();
    }

    /** True once the application context is there. */
    public static boolean isReady() {
        return getApplication() != null;
    }

    // ——— package facts ———

    private static PackageInfo packageInfo() {
        Context context = getContext();
        if (context == null) return null;
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    private static String metaData(String name) {
        Context context = getContext();
        if (context == null) return null;
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                Object value = info.metaData.get(name);
                return value == null ? null : String.valueOf(value);
            }
        } catch (Throwable ignored) {
        }
        return null;
    }

    public static String getVersionName() {
        PackageInfo info = packageInfo();
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    @SuppressWarnings("deprecation")
    public static int getVersionCode() {
        PackageInfo info = packageInfo();
        return info == null ? 0 : info.versionCode;
    }

    /** Version of this SDK layer: the app ships it, so it is the app's version name. */
    public static String getSdkVersion() {
        return getVersionName();
    }

    public static long getInstallTime() {
        PackageInfo info = packageInfo();
        return info == null ? 0L : info.firstInstallTime;
    }

    public static String getAppName() {
        Context context = getContext();
        if (context == null) return "";
        CharSequence label = context.getApplicationInfo().loadLabel(context.getPackageManager());
        return label == null ? "" : label.toString();
    }

    /** The app id: the manifest's meta-data "app.id", else the package name. */
    public static String getAppId() {
        String value = metaData("app.id");
        if (!TextUtils.isEmpty(value)) return value;
        Context context = getContext();
        return context == null ? "" : context.getPackageName();
    }

    /** The app key: the manifest's meta-data "app.key", else the package name. */
    public static String getAppKey() {
        String value = metaData("app.key");
        if (!TextUtils.isEmpty(value)) return value;
        Context context = getContext();
        return context == null ? "" : context.getPackageName();
    }

    /** The distribution channel: the manifest's meta-data "app.channel", else "". */
    public static String getChannelId() {
        String value = metaData("app.channel");
        return value == null ? "" : value;
    }

    @SuppressLint("HardwareIds")
    public static String getDeviceId() {
        String id = deviceId;
        if (id == null) {
            Context context = getContext();
            if (context != null) {
                try {
                    id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
                } catch (Throwable ignored) {
                }
            }
            if (id == null) id = "";
            deviceId = id;
        }
        return id;
    }

    // ——— build, process and thread ———

    public static boolean isDebugBuild() {
        Context context = getContext();
        return context != null && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static boolean isLogEnabled() {
        return isDebugBuild();
    }

    /** Crash reports are sent from release builds. */
    public static boolean isCrashReportEnabled() {
        return !isDebugBuild();
    }

    /** Trackers, receivers and patch checks run in the app's main process only. */
    public static boolean isTrackingEnabled() {
        Context context = getContext();
        if (context == null) return false;
        String process = currentProcessName(context);
        return process == null || process.equals(context.getPackageName());
    }

    public static boolean isMainProcess() {
        return isTrackingEnabled();
    }

    /** When this SDK layer was loaded in this process. */
    public static long getStartTime() {
        return startTime;
    }

    /** Active once the user agreed and the start switched the SDK on (SdkHelper.init). */
    public static boolean isActive() {
        return app.core.identity.SdkHelper.isActive();
    }

    public static void registerListener(service.StartupCallback callback) {
        Application app = getApplication();
        if (app != null && callback != null) {
            app.registerActivityLifecycleCallbacks(callback);
        }
    }

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public static boolean isAppForeground() {
        Context context = getContext();
        if (context == null) return false;
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am == null ? null : am.getRunningAppProcesses();
        if (processes == null) return false;
        int pid = Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : processes) {
            if (info.pid == pid) {
                return info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        return false;
    }

    private static String currentProcessName(Context context) {
        if (android.os.Build.VERSION.SDK_INT >= 28) {
            return Application.getProcessName();
        }
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am == null ? null : am.getRunningAppProcesses();
        if (processes != null) {
            int pid = Process.myPid();
            for (ActivityManager.RunningAppProcessInfo info : processes) {
                if (info.pid == pid) return info.processName;
            }
        }
        return null;
    }

    // ——— configuration ———

    /** A configuration value: the manifest's meta-data of that name, else the default. */
    public static String getConfig(String key, String defaultValue) {
        String value = key == null ? null : metaData(key);
        ConfigProvider provider = configProvider;
        if (provider != null && key != null) {
            return provider.getConfig(key, value == null ? defaultValue : value);
        }
        return value == null ? defaultValue : value;
    }

    /** Reads one property of a .properties file in the app's assets. */
    public static String readAssetProperty(String fileName, String key, String defaultValue) {
        Context context = getContext();
        if (context == null || fileName == null || key == null) return defaultValue;
        InputStream in = null;
        try {
            in = context.getAssets().open(fileName);
            Properties properties = new Properties();
            properties.load(in);
            return properties.getProperty(key, defaultValue);
        } catch (Throwable e) {
            return defaultValue;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (Throwable ignored) {
                }
            }
        }
    }

    // ——— events ———

    /**
     * Registers a listener for a configuration value. The configuration here is local and already
     * loaded, so the listener gets the key's current value at once.
     */
    public static void trackEvent(ConfigListener callback, String key) {
        if (callback == null) return;
        ConfigProvider provider = configProvider;
        if (provider != null) {
            provider.trackEvent(callback, key);
        }
        callback.onResult(getConfig(key, ""));
    }

    /** Sends an analytics event to the stats upload; with logging on (debug builds) it is written to the log. */
    public static void dispatchEvent(String name, int eventId, Bundle params) {
        if (isLogEnabled()) {
            Log.d(TAG, name + " " + eventId + " " + params);
        }
        StatsReporter.getInstance().send(name, eventId, params, false, UploadPolicy.NETWORK_REQUIRED);
    }
}
