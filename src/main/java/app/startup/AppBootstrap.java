package app.startup;

import app.core2.StatsReporter;
import app.chain.ChainInitializer;
import android.app.Application;

import com.tencent.tinker.entry.ApplicationLike;

import app.analytics.events.AppUtils;
import app.analytics.events.Channels;
import app.phrase.startup.init.AppInit;
import app.init.config.Bootstrap;
import drabenex.ccwwbh.drabenex.cache.KvStore;
import app.crash.CrashReportManager;
import app.channel.external.ChannelLauncher;
import app.ui.toast.ProcessUtils;
import app.text.provider.PrimaryStrings;
import app.core.service.setup.ServiceInitializer;
import app.monitor.state.core.StateMonitor;
import app.sdk.SdkInitializer;
import app.config.Cache;
import app.core.identity.SdkHelper;
import app.patch.PatchManager;
import app.config2.SdkManager;
import app.sdk.AppSdk;
import app.activity2.HomeActivity;

import java.util.Observable;
import java.util.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class AppBootstrap {
    public static Application application;
    public static boolean coreInitialized;
    public static ApplicationLike applicationLike;

    public static boolean initialized;

    public static final AppBootstrap instance;

    static {
        StringDecoder.decode("");
        instance = new AppBootstrap();
    }

    public static final boolean isCoreInitialized() {
        return coreInitialized;
    }

    public static final void runInitializeAll(AppBootstrap bootstrap) {
        bootstrap.initializeAll();
    }

    public static final void runInitializeCore(AppBootstrap bootstrap) {
        bootstrap.initializeCore();
    }

    public static final void runOnAccountReady(AppBootstrap bootstrap, String processName) {
        bootstrap.onAccountReady(processName);
    }

    public static final void onStateChanged(boolean enabled) {
    }

    public final void initializeAll() {
        if (initialized) {
            return;
        }
        initialized = true;
        String processName = ProcessUtils.companion.getProcessName();
        Application app = application;
        if (app != null) {
            if (applicationLike != null) {
                PatchManager.install(applicationLike);
                PatchManager.start();
            }
            if (AppUtils.isValidString(processName)) {
                SdkHelper.preInit();
                SdkHelper.init();
                StatsReporter.getInstance().start(app);
                AppBootstrap appBootstrap = instance;
                appBootstrap.initWithConfig(app);
                Cache.instance.setTimeout(10000L);
                Channels.adsChannel().register(HomeActivity.class);
                AppInitializer.instance.requestPermissions(app);
                if (AppSdk.isReady()) {
                    appBootstrap.onAccountReady(processName);
                } else {
                    Cache.instance.addCallback(new TokenCallback(processName));
                }
            }
            CrashReportManager.companion.initCrashReport(app);
        }
    }

    public final void initializeCore() {
        if (coreInitialized) {
            return;
        }
        coreInitialized = true;
        String processName = ProcessUtils.companion.getProcessName();
        Application app = application;
        if (app == null) {
            return;
        }
        Bootstrap.INSTANCE.initialize(app);
        AppInit.INSTANCE.init(app);
        if (AppInit.INSTANCE.isEnabled()) {
            return;
        }
        if (AppUtils.isValidString(processName)) {
            KvStore.Companion.putBoolean(StringDecoder.decode(""), true);
            Channels.adsChannel().preload();
            SdkManager.init(app, PrimaryStrings.class);
            AppInitializer.instance.initServices(app);
            ServiceInitializer.INSTANCE.init(app);
            ChannelLauncher.INSTANCE.start();
            ChainInitializer.INSTANCE.init();
        }
    }

    public final void registerCallbacks() {
        Application app = application;
        if (app != null) {
            StateMonitor.init(app);
            StateMonitor.setListener(AppBootstrap::onStateChanged);
        }
    }

    public final void initWithConfig(Application app) {
        SdkInitializer.init(app, new DefaultBootConfig());
    }

    public final void onAccountReady(String processName) {
    }

    public final void onReady(String processName) {
        registerCallbacks();
    }

    public final void setup(Application app, ApplicationLike appLike) {
        Intrinsics.checkNotNullParameter(app, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(appLike, StringDecoder.decode(""));
        application = app;
        applicationLike = appLike;
        if (Channels.splashChannel().isPrivacyAccepted()) {
            initializeAll();
            if (!Channels.splashChannel().isPending()) {
                initializeCore();
                return;
            }
            return;
        }
        Channels.splashChannel().addSplashObserver(new LoginObserver());
    }

    // Runs the full startup on state 0 and the core startup on state 1
    public static final class LoginObserver implements Observer {
        @Override
        public void update(Observable observable, Object obj) {
            Integer state;
            if (obj instanceof Integer) {
                state = (Integer) obj;
            } else {
                state = null;
            }
            if (state == null || state.intValue() != 0) {
                if (state != null && state.intValue() == 1) {
                    AppBootstrap.runInitializeCore(AppBootstrap.instance);
                }
            } else {
                AppBootstrap.runInitializeAll(AppBootstrap.instance);
            }
        }
    }

    public static final class TokenCallback implements Cache.ReadyCallback {

        public final String token;

        public TokenCallback(String str) {
            this.token = str;
        }

        @Override
        public void onComplete() {
            AppBootstrap.runOnAccountReady(AppBootstrap.instance, this.token);
            if (AppBootstrap.isCoreInitialized()) {
                AppBootstrap.instance.onReady(this.token);
            }
        }

        @Override
        public void onFailed() {
        }
    }
}
