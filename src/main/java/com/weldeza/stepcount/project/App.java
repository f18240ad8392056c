package com.weldeza.stepcount.project;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.Keep;

import com.alibaba.android.arouter.launcher.ARouter;
import com.orhanobut.logger.Logger;
import com.orhanobut.logger.PrettyFormatStrategy;
import com.qq.e.R;
import com.tencent.tinker.entry.ApplicationLike;
import com.weldeza.common.config.ApiConfig;
import com.weldeza.common.config.GlobalConfig;
import com.weldeza.common.hotfix.core.loader.HotfixLoader;
import com.weldeza.common.process.ProcessManager;
import drabenex.ccwwbh.drabenex.cache.KvStore;
import com.weldeza.common.switches.PatchSwitch;
import app.ui.toast.ProcessUtils;
import com.weldeza.common.utils.ApplicationHolder;
import app.startup.ActivityTracker;
import app.startup.BroadcastHelper;
import app.startup.AppBootstrap;
import app.startup.StringDecoder;
import com.weldeza.common.utils.error.ErrorActivity;
import com.weldeza.guard.core.StartupGuard;
import app.phrase.module.registry.ModuleRegistry;
import net.jalvovia.client.ClientInitializer;
import net.jalvovia.client.RequestConfig;
import app.sdk.SdkInitializer;
import app.core.service.setup.ServiceInitializer;

import lib.accounts.core.AccountsSdk;
import lib.config.provider.AppConfigManager;
import app.prefs.CrashHandler;
import lib.log.core.LogSwitch;
import app.patch.PatchManager;

@Keep
public final class App extends ApplicationLike {

    public static final String TAG = StringDecoder.decode("");

    public boolean isAgreePrivacy;
    public ModuleRegistry mModuleAppManager;

    public App(Application application, int tinkerFlags, boolean tinkerLoadVerifyFlag, long applicationStartElapsedTime, long applicationStartMillisTime, Intent tinkerResultIntent) {
        super(application, tinkerFlags, tinkerLoadVerifyFlag, applicationStartElapsedTime, applicationStartMillisTime, tinkerResultIntent);
    }

    @Override
    public void onBaseContextAttached(Context base) {
        super.onBaseContextAttached(base);

        AccountsSdk.init(getApplication(), -1, StringDecoder.decode(""), false, getApplication().getPackageName(), R.string.app_name, com.tiandroid.tianaccts.R.mipmap.sdbz);
        PatchManager.setApplicationLike(this);
        KvStore.Companion kvCompanion = KvStore.Companion;
        Application context = getApplication();
        kvCompanion.init(context);
        isAgreePrivacy = KvStore.Companion.getBoolean(StringDecoder.decode(""), false);
        if (isAgreePrivacy) {
            StartupGuard guard = StartupGuard.INSTANCE;
            Application context2 = getApplication();
            guard.init(context2);
            if (StartupGuard.INSTANCE.shouldStop()) {
                return;
            }
        }
        if (PatchSwitch.INSTANCE.isEnabled()) {
            PatchManager.install(this);
        }
        HotfixLoader.INSTANCE.install(base);
        ProcessManager.Companion processCompanion = ProcessManager.Companion;
        Application context3 = getApplication();
        processCompanion.init(context3);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        final String processName = ProcessUtils.companion.getProcessName();
        initBasic();
        if (isAgreePrivacy) {
            if (StartupGuard.INSTANCE.shouldStop()) {
                return;
            }
        }
        if (processName != null &&
                ProcessManager.Companion.isIgnoredProcess(processName)) {
            return;
        }
        if (PatchSwitch.INSTANCE.isEnabled()) {
            PatchManager.init(this);
        }
        ApplicationHolder.Companion holderCompanion = ApplicationHolder.Companion;
        Application context4 = getApplication();
        holderCompanion.init(context4);
        ActivityTracker.Installer lifecycleCompanion = ActivityTracker.Companion;
        Application context5 = getApplication();
        lifecycleCompanion.install(context5);
        BroadcastHelper.Companion.start(getApplication());
        // 初始化module application
        mModuleAppManager = new ModuleRegistry();
        ModuleRegistry moduleAppManager = mModuleAppManager;
        moduleAppManager.initAll(getApplication(), processName);
        initARouter();
        initNet();
        initLogger();
        AppBootstrap channelConfig = AppBootstrap.instance;
        Application context6 = getApplication();
        channelConfig.setup(context6, this);
        if (KvStore.Companion.getBoolean(StringDecoder.decode(""), false)) {
            SdkInitializer sdkInitializer = SdkInitializer.INSTANCE;
            Application context7 = getApplication();
            sdkInitializer.init(context7);
            ServiceInitializer serviceInitializer = ServiceInitializer.INSTANCE;
            Application context8 = getApplication();
            serviceInitializer.init(context8);
        }
    }

    private void initLogger() {
        PrettyFormatStrategy.Builder config = PrettyFormatStrategy.newBuilder();
        config.methodCount(0);
        config.tag(StringDecoder.decode(""));
        PrettyFormatStrategy logger = config.build();
        Logger.addLogAdapter(new LoggerAdapter(logger));
    }

    private void initARouter() {
        ARouter.init(getApplication());
    }

    private void initBasic() {
        LogSwitch.setEnabled(false);
        CrashHandler.init(getApplication(), ErrorActivity.class);
        GlobalConfig.Companion globalCompanion = GlobalConfig.Companion;
        Application context9 = getApplication();
        globalCompanion.init(context9);
        AppConfigManager.init(new ConfigProvider());
    }

    private void initNet() {
        final String BASE_URL = ApiConfig.INSTANCE.getBaseUrl();
        ClientInitializer.Companion netClient = ClientInitializer.companion;
        RequestConfig.Builder config = RequestConfig.Builder.INSTANCE;
        config.withUrl(BASE_URL);
        netClient.initialize(config.build());
    }
}
