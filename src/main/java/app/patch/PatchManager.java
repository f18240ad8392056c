package app.patch;

import android.content.Context;
import android.text.TextUtils;

import app.patch.report.ForegroundReceiver;
import app.patch.report.PatchListener;
import app.patch.report.PatchReportListener;
import app.patch.report.PatchUtil;
import app.startup.StringDecoder;

import java.util.concurrent.atomic.AtomicBoolean;

import org.tinker.AppTinkerResult;

import com.tencent.tinker.entry.ApplicationLike;

public class PatchManager {
    
    public static AtomicBoolean installed = new AtomicBoolean(false);
    
    public static AtomicBoolean started = new AtomicBoolean(false);
    
    public static void init(ApplicationLike applicationLike) {
        app.patch.report.PatchManager manager = app.patch.report.PatchManager.getInstance();
        manager.triggerWorker();
    }
    
    public static void setApplicationLike(ApplicationLike applicationLike) {
        app.patch.report.PatchManager.getInstance().applicationLike = applicationLike;
    }

    public static boolean isStarted() {
        return started.get();
    }
    
    public static boolean isInstalled() {
        return installed.get();
    }

    public static void start() {
        if (!started.compareAndSet(false, true)) {
            return;
        }
        if (app.sdk.AppSdk.isTrackingEnabled()) {
            app.patch.report.PatchManager.getInstance().registerCallback();
        }
    }
    
    public static void install(ApplicationLike applicationLike) {
        if (!installed.compareAndSet(false, true)) {
            return;
        }
        app.patch.report.PatchManager manager = app.patch.report.PatchManager.getInstance();
        Context context = app.sdk.AppSdk.getContext();
        manager.applicationLike = applicationLike;
        com.tencent.tinker.lib.util.UpgradePatchRetry.getInstance(context).setRetryEnable(true);
        com.tencent.tinker.lib.tinker.TinkerInstaller.install(applicationLike,
                new PatchListener(context),
                new PatchReportListener(context),
                new com.tencent.tinker.lib.listener.DefaultPatchListener(context),
                AppTinkerResult.class, new com.tencent.tinker.lib.patch.UpgradePatch());
        app.sdk.AppSdkCore.register(new app.patch.report.LogForwarder(manager));
        ForegroundReceiver.registerReceivers();
        manager.handler.sendEmptyMessage(1);
        ReporterHolder.setReporter(app.patch.report.PatchManager.getInstance());
    }

    // Prefers the patched copy of the library for each supported ABI, else the bundled one.
    public static void loadLibrary(String path) {
        ApplicationLike applicationLike = app.patch.report.PatchManager.getInstance().applicationLike;
        if (applicationLike != null) {
            String abis[] = PatchUtil.getSupportedAbis();
            if (abis != null) {
                for (String abi : abis) {
                    if (!TextUtils.isEmpty(abi) && com.tencent.tinker.lib.library.TinkerLoadLibrary.loadLibraryFromTinker(applicationLike.getApplication(),
                            StringDecoder.decode("") + abi, path)) {
                        return;
                    }
                }
            }
        }
        System.loadLibrary(path);
    }
}
