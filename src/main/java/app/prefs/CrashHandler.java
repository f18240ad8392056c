package app.prefs;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.Process;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.io.File;
import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import app.crash.action.IoUtils;
import app.crash.config.AppInfo;
import app.crash.ui.CrashReport;
import app.crash2.UncaughtHandlers;
import app.startup.StringDecoder;
import bolts.Task;
import bolts.Continuation;
import crash.core.CrashPlugin;
import crash.core.CrashPlugin.PluginResult;
import crash.core.CrashSdk;
import crash.core.FallbackIdSource;
import app.crash.CrashChannel;

import org.crashrecovery.service.CrashRecoveryService;
import org.crashrecovery.service.CrashUploadActivity;

public class CrashHandler implements Thread.UncaughtExceptionHandler {
    public static long startUptimeSeconds = -1L;
    public static long startWallSeconds = -1L;
    @VisibleForTesting public static CrashHandler instance;

    public static boolean installed = false;
    public final Context context;
    public AppInfo config;
    public CrashRecoveryTrigger notifier;
    public List<CrashPlugin> listeners;
    public Thread.UncaughtExceptionHandler previousHandler;
    public static boolean hasRecentCrash;
    @VisibleForTesting public int crashCount = 0;

    /** The start's call; a crash opens the crash reporter's own screen ({@link CrashUploadActivity}), not {@code crashScreen}. */
    public static void init(Application app, Class<? extends Activity> crashScreen) {
        CrashSdk.init(app, new CrashChannel());
    }

    public CrashHandler(Context context, AppInfo config) {
        this.context = context;
        this.config = config;
        this.listeners = config.getExtraReporters();
    }

    public static void install(AppInfo config) {
        if (Looper.getMainLooper().getThread() != Thread.currentThread()) return;

        if (installed) return;
        installed = true;

        instance = new CrashHandler(config.getApplication(), config);
        instance.start();
    }

    public final void start() {
        // Record start time
        startWallSeconds = System.currentTimeMillis() / 1000L;
        startUptimeSeconds = SystemClock.uptimeMillis() / 1000L;

        // Store existing handler
        previousHandler = Thread.getDefaultUncaughtExceptionHandler();

        // Set us as the default exception handler, wrapped if configured
        Thread.setDefaultUncaughtExceptionHandler(
            config.isRooted() ? UncaughtHandlers.wrapChain(this, config.getStorage()) : this);

        notifier = new CrashRecoveryTrigger(context, config);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                int versionCode = config.getVersionCode();
                hasRecentCrash = SharedPrefs.rotateEntry(context, config.getUserId(), versionCode);
                if (!hasRecentCrash) {
                    notifier.scheduleCheckDelayed(5000L);
                } else {
                    SharedPrefs.writeLongCommit(context, System.currentTimeMillis());
                }
                Task.callInBackground(new Callable<Void>() {
                    @Override
                    public Void call() {
                        sendNativeReport(instance);
                        return null;
                    }
                });
                Task.delay(TimeUnit.SECONDS.toMillis(30L)).continueWith(new Continuation<Void, Void>() {
                    @Override
                    public Void then(Task<Void> task) {
                        try {
                            StorageDirs.deleteStaleFiles(context);
                            if (hasRecentCrash) StorageDirs.clearAllDirs(context);
                        } catch (Throwable ignored) {
                        }
                        return null;
                    }
                });
            }
        });
    }

    // ——— Listener notification pipeline ———

    public final PluginResult handleWithListeners(Thread thread, Throwable throwable) {
        boolean shouldKill = false;
        boolean handled = false;

        for (CrashPlugin listener : listeners) {
            PluginResult result = PluginResult.SLOW_KILL;
            try {
                result = listener.classify(thread, throwable);
            } catch (Throwable ignored) {
            }

            switch (result) {
                case KILL:
                    shouldKill = true;
                    break;
                case HANDLED:
                    handled = true;
                    break;
                case SLOW_KILL:
                    break;
            }
        }

        // If any listener requested an immediate kill, do it now
        if (shouldKill) {
            Process.killProcess(Process.myPid());
        }

        return handled ? PluginResult.HANDLED : PluginResult.SLOW_KILL;
    }

    public final void notifyCrashFinished() {
        for (CrashPlugin listener : listeners) {
            try {
                listener.dismiss();
            } catch (Throwable ignored) {
            }
        }
    }

    // ——— Uncaught exception handler ———

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        Log.e(StringDecoder.decode(""), StringDecoder.decode(""));
        Log.e(StringDecoder.decode(""),
            thread != null ? StringDecoder.decode("") + thread.getId() : StringDecoder.decode(""), throwable);

        PluginResult result = PluginResult.KILL;
        try {
            result = handleUncaught(thread, throwable);
        } catch (Throwable err) {
            if (config.isInstalledFromStore()) {
                try {
                    Bundle params = new Bundle();
                    params.putString(StringDecoder.decode(""),
                        StringDecoder.decode(""));
                    params.putString(StringDecoder.decode(""),
                        IoUtils.currentProcessName());
                    params.putString(StringDecoder.decode(""),
                        err.getClass().getName());
                    EventReporter.reportEvent(67247477, params);
                } catch (Throwable ignored) {
                }
            }
        }

        Log.e(StringDecoder.decode(""), StringDecoder.decode(""));

        if (result == PluginResult.KILL) {
            Process.killProcess(Process.myPid());
        } else if (result == PluginResult.SLOW_KILL) {
            // Wait briefly, then kill
            try { Thread.sleep(3000L); } catch (Throwable ignored) {}
            Process.killProcess(Process.myPid());
        }
        // HANDLED → return normally
    }

    @VisibleForTesting
    public PluginResult handleUncaught(Thread thread, Throwable throwable) {
        long now = System.currentTimeMillis();
        long lastCrashTime = SharedPrefs.readLong(context,
            StringDecoder.decode(""), 0L);
        SharedPrefs.writeLongSync(context, now);

        long delta = now - lastCrashTime;
        boolean skipReport = delta <= 10000L;
        recordCrashFrequency(delta, skipReport);

        // Phase 1: Plugin listener pipeline
        PluginResult result = handleWithListeners(thread, throwable);

        if (result == PluginResult.HANDLED) {
            return PluginResult.HANDLED;
        }

        // Phase 2: Crash count check
        crashCount++;
        if (throwable != null && !skipReport) {
            // Phase 3: Report
            ZipCache report = buildCrashReport(thread, throwable);
            launchReporter(report, IoUtils.DialogType.SEND_SILENT);
            saveReportToDisk(report);

            // Phase 4: Finish listeners
            notifyCrashFinished();

            return PluginResult.SLOW_KILL;
        }

        if (crashCount == 1) {
            return PluginResult.KILL;
        }

        // Not the first crash — defer to previous handler
        if (previousHandler != null && !(previousHandler instanceof CrashHandler)) {
            previousHandler.uncaughtException(thread, throwable);
        }
        return PluginResult.HANDLED;
    }

    public static void installDefaultHandler() {
        Thread.UncaughtExceptionHandler existing =
            Thread.getDefaultUncaughtExceptionHandler();
        if (existing == null) {
            Log.w(StringDecoder.decode(""),
                StringDecoder.decode(""));
            return;
        }

        if (instance == null || instance.config == null) {
            Log.w(StringDecoder.decode(""),
                StringDecoder.decode(""));
            if (!isDefaultProcess(null)) {
                throw new AssertionError(
                    StringDecoder.decode(""));
            }
            return;
        }

        String existingClass = existing.getClass().getName();
        if (existingClass.contains(
                StringDecoder.decode(""))) {
            Log.w(StringDecoder.decode(""),
                StringDecoder.decode("") + existingClass);
        } else {
            Log.w(StringDecoder.decode(""),
                StringDecoder.decode("") + existingClass);
        }
        Thread.setDefaultUncaughtExceptionHandler(
            UncaughtHandlers.wrapChain(existing, instance.config));
    }

    public static void reportThrowable(Throwable throwable) {
        instance.handleException(throwable);
    }

    public static void installIfMain(AppInfo config) {
        if (isDefaultProcess(null)) install(config);
    }

    public static boolean isDefaultProcess(@Nullable String processName) {
        if (processName == null) processName = IoUtils.currentProcessName();
        return !TextUtils.isEmpty(processName) &&
            StringDecoder.decode("").equals(processName);
    }

    // ——— Build report + save to disk ———

    @VisibleForTesting
    public ZipCache buildCrashReport(Thread thread, Throwable throwable) {
        ZipCache report = CrashReportFactory.createCrashReport(context, throwable);
        for (CrashPlugin listener : listeners) {
            try {
                listener.collectCrashInfo(report, thread, throwable);
                listener.handle(report, thread, throwable);
            } catch (Throwable ignored) {
            }
        }
        return report;
    }

    public final void saveReportToDisk(ZipCache report) {
        try {
            String cacheId = report.getCacheDir().getName();
            File filesDir = new File(
                StorageDirs.getFilesDirMaybeCreate(context, true), cacheId);
            if (!filesDir.exists() && !filesDir.mkdir()) return;

            try {
                byte[] dump = report.entries().getBytes(
                    StringDecoder.decode(""));
                if (dump != null) IoUtils.writeBytes(dump,
                    new File(filesDir, StringDecoder.decode("")));
            } catch (Throwable ignored) {
            }

            byte[] props = ((ZipCache.EntryBuffer) report.entries())
                .toPropertiesBytes();
            IoUtils.writeBytes(props,
                new File(filesDir, StringDecoder.decode("")));
        } catch (Throwable ignored) {
        }
    }

    @VisibleForTesting
    public void recordCrashFrequency(long delta, boolean repeatedCrash) {
        String processName = IoUtils.currentProcessName();
        String key = StringDecoder.decode("") + processName;
        int prevCount = SharedPrefs.readInt(context, key, 0);
        int newCount = repeatedCrash ? prevCount + 1 : 0;
        SharedPrefs.writeInt(context, key, newCount);

        if (newCount <= 10) {
            try {
                Bundle params = new Bundle();
                params.putString(StringDecoder.decode(""), processName);
                params.putLong(StringDecoder.decode(""), delta);
                EventReporter.reportEvent(67301749, params);
            } catch (Throwable ignored) {
            }
        }
    }

    // ——— UI report launch ———

    public final void launchReporter(ZipCache report, IoUtils.DialogType dialogType) {
        if (!config.isDebuggable() ||
            dialogType == IoUtils.DialogType.NO_SEND) {
            Intent intent = new Intent(context,
                CrashRecoveryService.class);
            attachReport(intent, dialogType, report, config);
            try { context.startService(intent); } catch (Throwable ignored) { return; }
        } else {
            Intent intent = new Intent(context,
                CrashUploadActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            attachReport(intent, dialogType, report, config);
            try { context.startActivity(intent); } catch (Throwable ignored) { return; }
        }
        try { notifier.markTriggerTime(); } catch (Throwable ignored) {}
    }

    public static void attachReport(Intent intent, IoUtils.DialogType dialogType,
                                    ZipCache report, AppInfo config) {
        CrashReport reportData = buildReport(dialogType, report, config);
        intent.putExtra(StringDecoder.decode(""), reportData);
        Parcel p = Parcel.obtain();
        intent.writeToParcel(p, 0);
        p.dataSize();
    }

    public static CrashReport buildReport(IoUtils.DialogType dialogType,
                                           ZipCache report, AppInfo config) {
        CrashReport data = new CrashReport();
        data.title = config.getProcessName();
        data.details = config.getAppName();
        data.stackTrace = IoUtils.buildStackTrace(
            config.getAppPackageName(), dialogType);
        data.deviceInfo = config.getUserId();
        data.threadName = String.valueOf(config.getVersionCode());
        data.osVersion = FallbackIdSource.getOsVersion(config);
        data.appVersion = FallbackIdSource.getAppVersion(config);
        data.callback = report;
        return data;
    }

    public final void handleException(Throwable throwable) {
        if (throwable.getClass().getName()
                .startsWith(StringDecoder.decode(""))) {
            ZipCache report = buildCrashReport(Thread.currentThread(), throwable);
            launchReporter(report, IoUtils.DialogType.SEND_ACTIVITY);
        } else if (SharedPrefs.isSupported(context)) {
            Task.callInBackground(new Callable<Void>() {
                @Override
                public Void call() {
                    ZipCache report = buildCrashReport(null, throwable);
                    launchReporter(report, IoUtils.DialogType.NO_SEND);
                    notifier.scheduleCheckDelayed(20000L);
                    return null;
                }
            });
        }
    }

    public static void sendNativeReport(CrashHandler handler) {
        handler.reportNativeCrash();
    }

    public final void reportNativeCrash() {
        try {
            Class<?> nativeClass = Class.forName(
                StringDecoder.decode(""));
            Method report = nativeClass.getDeclaredMethod(
                StringDecoder.decode(""), Context.class, String.class, String.class);
            report.invoke(nativeClass, context,
                StorageDirs.getCacheDir(context).getAbsolutePath(),
                IoUtils.currentProcessName());
        } catch (ClassNotFoundException ignored) {
            // the class is optional
        } catch (Throwable t) {
            ignoreThrowable(t);
        }
    }

    public static void ignoreThrowable(Throwable throwable) {
    }
}
