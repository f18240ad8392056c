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
import com.weldeza.common.utils.ChannelConfig;
import com.weldeza.common.utils.LifecycleHelper;
import app.startup.StringDecoder;
import com.weldeza.common.utils.error.ErrorActivity;
import com.weldeza.guard.core.StartupGuard;
import com.weldeza.module.core.ModuleAppManager;
import com.weldeza.net.NetClient;
import com.weldeza.net.config.NetConfig;
import com.weldeza.sdk.init.SdkInitializer;
import com.weldeza.service.init.ServiceInitializer;

import lib.accounts.core.AccountsSdk;
import lib.config.provider.AppConfigManager;
import lib.crash.core.CrashHandler;
import lib.log.core.LogSwitch;
import app.patch.PatchManager;

@Keep
public final class App extends ApplicationLike {

    public static final String TAG = StringDecoder.decode("");

    public boolean isAgreePrivacy;
    public ModuleAppManager mModuleAppManager;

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
        final String processName = ProcessUtils.INSTANCE.getCurrentProcessName();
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
            PatchManager.init();
        }
        ApplicationHolder.Companion holderCompanion = ApplicationHolder.Companion;
        Application context4 = getApplication();
        holderCompanion.init(context4);
        LifecycleHelper.Companion lifecycleCompanion = LifecycleHelper.Companion;
        Application context5 = getApplication();
        lifecycleCompanion.init(context5);
        // 初始化module application
        mModuleAppManager = new ModuleAppManager();
        ModuleAppManager moduleAppManager = mModuleAppManager;
        moduleAppManager.init(getApplication(), processName);
        initARouter();
        initNet();
        initLogger();
        ChannelConfig channelConfig = ChannelConfig.INSTANCE;
        Application context6 = getApplication();
        channelConfig.init(context6, this);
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
        config.wh(0);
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
        NetClient.Companion netClient = NetClient.Companion;
        NetConfig config = NetConfig.INSTANCE;
        config.baseUrl(BASE_URL);
        netClient.init(config.build());
    }
}
