/*
 * Coordinates SDK startup through one shared instance. initWithConfig stores the DeviceIdSource
 * and starts background collection, scheduleInit and initAsync later rebuild the PreferenceWatcher
 * modules, and the static methods send reports and package-local broadcasts. Watchers reach back
 * through getInstance to read the config and to forward events to the bridge. Most paths call the
 * config's methods without a null check, so initWithConfig must run first.
 */
package app.sync;

import android.content.Context;
import android.content.Intent;

import app.analytics.AnalyticsClient;
import app.boot.BootInitializer;
import hw.wlu.wh.cache.CacheManager;
import app.core.identity.DeviceIdSource;
import app.core.identity.DeviceInfoProvider;
import app.device2.DeviceChecks;
import app.device2.DeviceEnvironmentCheck;
import app.device2.DeviceInfo;
import app.device2.PackageUtils;
import app.device2.RemoteServiceConnection;
import app.device2.SimOperatorUtil;
import app.events.EventReporter;
import hw.wh.wh.oaid.IdFetchTask;
import hw.wh.wh.oaid.StartupTask;
import hw.permission.PermissionRequester;
import app.receiver.ActionReceiver;
import app.referrer.KnownPackages;
import app.sdk.AppSdk;
import app.startup.StringDecoder;
import bolts.Task;
import bolts.Continuation;
import app.usertag.UserTagManager;
import com.didiglobal.booster.instrument.ShadowExecutors;
import net.selrelix.NetworkUtils;
import org.bun.mittmdid.help.MiitHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public class TrackerManager {

    public static final TrackerManager instance = new TrackerManager();
    /**
     * Holds the time of the last throttled broadcast. Starting at 0 means the first call is never
     * throttled.
     */
    public static long lastBroadcastTime = 0L;

    /**
     * Fixed in the constructor. Debug builds add DeviceWatcher in front of the two watchers used
     * in release builds.
     */
    public final Class<?>[] moduleClasses;

    /**
     * Guarded by this object's monitor in initWithConfig, so only the first call stores a config.
     */
    public boolean initialized = false;
    public DeviceIdSource config;
    public BroadcastSyncReceiver bridge;
    /**
     * A single-thread executor, so StartupTask and IdFetchTask jobs run one at a time in
     * submission order.
     */
    public ExecutorService executor = ShadowExecutors.newOptimizedSingleThreadExecutor(StringDecoder.decode(""));
    /**
     * Changed only inside synchronized rebuildModules.
     */
    public List<PreferenceWatcher> modules = new ArrayList<>();

    public static TrackerManager getInstance() {
        return instance;
    }

    public TrackerManager() {
        if (AppSdk.isDebugBuild()) {
            moduleClasses = new Class<?>[]{
                    DeviceWatcher.class,
                    PackageWatcher.class,
                    UserPrefWatcher.class};
        } else {
            moduleClasses = new Class<?>[]{
                    PackageWatcher.class,
                    UserPrefWatcher.class};
        }
    }

    /**
     * Later calls return at once even when they pass a different cfg. The collection work runs on
     * Bolts' background executor and the continuation runs on the UI thread after it. StartupTask
     * and the permission request are not ordered after that work.
     */
    public void initWithConfig(DeviceIdSource cfg) {
        synchronized (this) {
            if (initialized) return;
            this.config = cfg;
            this.initialized = true;
        }

        final DeviceIdSource newConfig = cfg;
        Continuation<Boolean, Object> callback = new Continuation<Boolean, Object>() {
            @Override
            public Object then(Task<Boolean> task) {
                if (AppSdk.isTrackingEnabled()) {
                    // The continuation uses the captured cfg and ignores the task's result or
                    // error.
                    if (newConfig instanceof DeviceInfoProvider) {
                        ((DeviceInfoProvider) newConfig).captureCreationTrace();
                    }
                }
                return null;
            }
        };

        Task.call(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                Context ctx = AppSdk.getContext();

                // The remote value is loaded only when DeviceChecks does not flag the device as
                // new.
                if (!DeviceChecks.isSuspectedNewDevice()) {
                    RemoteServiceConnection rsc = new RemoteServiceConnection(ctx);
                    rsc.loadRemoteValue();
                }

                ActionReceiver.register(ctx);

                if (TrackerManager.configOf(TrackerManager.this).shouldFetchOaid()) {
                    // OAID retrieval is attempted only on API 26 or higher.
                    if (android.os.Build.VERSION.SDK_INT >= 26) {
                        MiitHelper.getOAID();
                    }
                }

                if (TrackerManager.configOf(TrackerManager.this).hasOaidSupport()) {
                    KnownPackages.loadPackageNames();
                }

                if (TrackerManager.configOf(TrackerManager.this).shouldCollectNetwork()) {
                    NetworkUtils.getHardwareInterfaces();
                    SimOperatorUtil.getNetworkOperatorValue(ctx);
                    SimOperatorUtil.getSimOperatorCode(ctx);
                }

                BootInitializer.init(ctx);
                return true;
            }
        }, Task.BACKGROUND_EXECUTOR).continueWith(callback, Task.UI_THREAD_EXECUTOR);

        if (AppSdk.isTrackingEnabled()) {
            executor.execute(new StartupTask());
        }

        PermissionRequester.requestPermissions();
    }

    /**
     * initBridge runs at once, and the rest waits 500 ms on the background executor. By then
     * UserTagManager shares this manager's executor and the watchers have been rebuilt.
     */
    public void scheduleInit() {
        initBridge();

        Task.delay(500L)
                .continueWith(new Continuation<Void, Object>() {
                    @Override
                    public Object then(Task<Void> task) {
                        ConfigChangeReceiver.registerOnce();
                        UserTagManager.setExecutor(TrackerManager.executorOf(TrackerManager.this));
                        UserTagManager.submitTag(TrackerManager.configOf(TrackerManager.this));
                        TrackerManager.this.rebuildModules();
                        return null;
                    }
                }, Task.BACKGROUND_EXECUTOR);
    }

    /**
     * A bridge is created unless crash reporting is enabled and the app is in the background, so
     * the bridge can stay null. forwardEvent and reportDeferred check for that.
     */
    public final void initBridge() {
        if (AppSdk.isCrashReportEnabled()) {
            if (AppSdk.isAppForeground()) {
                bridge = new BroadcastSyncReceiver();
            }
        } else {
            bridge = new BroadcastSyncReceiver();
        }
    }

    /**
     * Reports the screen through EventReporter, then broadcasts an intent carrying the same name,
     * limited to this app's package.
     */
    public static void reportAndBroadcast(String screenName) {
        Context ctx = AppSdk.getContext();
        EventReporter.reportScreen(ctx, screenName);

        Intent intent = new Intent(StringDecoder.decode(""));
        intent.putExtra(StringDecoder.decode(""), screenName);
        intent.setPackage(ctx.getPackageName());
        ctx.sendBroadcast(intent);
    }

    public static void report(final String screenName) {
        reportAndBroadcast(screenName);
    }

    /**
     * With no bridge yet, the report waits 3000 ms. The delayed call goes through report, which
     * does not check the bridge again.
     */
    public static void reportDeferred(final String screenName) {
        TrackerManager inst = getInstance();
        if (inst.bridge == null) {
            Task.delay(3000L)
                    .continueWith(new Continuation<Void, Object>() {
                        @Override
                        public Object then(Task<Void> task) {
                            TrackerManager.report(screenName);
                            return null;
                        }
                    });
        } else {
            reportAndBroadcast(screenName);
        }
    }

    public static void sendStartupBroadcast() {
        // Any positive stored value suppresses the broadcast, and a missing value defaults to 0.
        long raw = CacheManager.getInt(StringDecoder.decode(""), 0L);
        if (raw > 0) return;

        Context ctx = AppSdk.getContext();
        Intent intent = new Intent(StringDecoder.decode(""));
        intent.setPackage(ctx.getPackageName());
        ctx.sendBroadcast(intent);
    }

    public static void sendThrottledBroadcast() {
        if (AppSdk.isCrashReportEnabled()) {
            long installTime = AppSdk.getInstallTime();
            // With crash reporting on, a known install time must equal the cached last-update
            // time, which means the app has not been updated since install.
            if (installTime != 0 && PackageUtils.getLastUpdateTimeCached(AppSdk.getContext()) != installTime) return;
        }

        // A stored status of exactly 2 blocks the broadcast. Other values do not.
        long status = CacheManager.getInt(StringDecoder.decode(""), 0L);
        if (status == 2) return;

        long now = System.currentTimeMillis();
        long delta = now - lastBroadcastTime;
        // Calls within 2000 ms of the last one are dropped. Example: a last send at 100000 and now
        // 101500 give delta 1500, so nothing is sent. A delta of 0 or less is not throttled.
        if (delta > 0 && delta <= TimeUnit.SECONDS.toMillis(2)) return;

        lastBroadcastTime = System.currentTimeMillis();

        Context ctx = AppSdk.getContext();
        Intent intent = new Intent(StringDecoder.decode(""));
        intent.setPackage(ctx.getPackageName());
        ctx.sendBroadcast(intent);
    }

    /**
     * Synchronized and rebuilt from scratch, so calls from both scheduleInit and initAsync replace
     * the list rather than duplicate it.
     */
    public synchronized void rebuildModules() {
        // Each old watcher is removed from the end and told to stop watching before new ones are
        // created.
        for (int i = modules.size() - 1; i >= 0; i--) {
            modules.remove(i).stopWatching();
        }

        for (int i = 0; i < moduleClasses.length; i++) {
            Class<?> clazz = moduleClasses[i];
            // UserPrefWatcher is created only when the config reports OAID support. Every other
            // class is always created.
            if (!clazz.getName().equals(UserPrefWatcher.class.getName()) || getConfig().hasOaidSupport()) {
                try {
                    // newInstance needs an accessible no-arg constructor. A failure is skipped, so
                    // the list can be shorter than moduleClasses.
                    modules.add((PreferenceWatcher) clazz.newInstance());
                } catch (Exception ignored) {
                }
            }
        }

        // refresh runs only after the whole list is built, in moduleClasses order.
        for (PreferenceWatcher module : modules) {
            module.refresh();
        }
    }

    /**
     * The field is read once into a local, so a concurrent change cannot null it between the check
     * and the call.
     */
    public void forwardEvent(String event) {
        BroadcastSyncReceiver b = bridge;
        if (b != null) {
            b.postCheck(event);
        }
    }

    public void reportAsync(String event, boolean b) {
        executor.execute(new IdFetchTask(event, b));
    }

    public static DeviceIdSource configOf(TrackerManager inst) {
        return inst.config;
    }

    /**
     * Reads the static singleton's field, which is the same object as this one.
     */
    public DeviceIdSource getConfig() {
        return instance.config;
    }

    public static ExecutorService executorOf(TrackerManager inst) {
        return inst.executor;
    }

    /**
     * initAsync never sets config itself. cfg.isLimited and the later checks need initWithConfig
     * to have stored one.
     */
    public void initAsync() {
        // The flag is written only when the caller is off the main thread. The background task
        // always writes its own flag.
        if (!AppSdk.isMainThread()) {
            CacheManager.putLong(StringDecoder.decode(""), 1L);
        }

        DeviceEnvironmentCheck.runAsyncCheck(AppSdk.getContext());

        Task.call(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                initTasks();
                return true;
            }

            private Boolean initTasks() {
                CacheManager.putLong(StringDecoder.decode(""), 1L);

                DeviceInfo.getAndroidId(AppSdk.getContext());

                DeviceIdSource cfg = TrackerManager.getInstance().getConfig();

                // AnalyticsClient is initialized only for a limited config, using the SDK version
                // and channel ID.
                if (cfg.isLimited()) {
                    AnalyticsClient.initialize(
                            AppSdk.getContext(),
                            AppSdk.getSdkVersion(),
                            AppSdk.getChannelId());
                }

                if (cfg.shouldFetchOaid()) {
                    if (android.os.Build.VERSION.SDK_INT >= 26) {
                        MiitHelper.getOAID();
                    }
                }

                if (cfg.shouldCollectNetwork()) {
                    NetworkUtils.getHardwareInterfaces();
                    SimOperatorUtil.getNetworkOperatorValue(AppSdk.getContext());
                    SimOperatorUtil.getSimOperatorCode(AppSdk.getContext());
                }

                if (cfg.hasOaidSupport()) {
                    KnownPackages.loadPackageNames();
                }

                return true;
            }
        }, Task.BACKGROUND_EXECUTOR);

        // Rebuilds the watchers 700 ms later on the background executor. This does not wait for
        // the collection task above to finish.
        Task.delay(700L)
                .continueWith(new Continuation<Void, Object>() {
                    @Override
                    public Object then(Task<Void> task) {
                        rebuildModules();
                        return null;
                    }
                }, Task.BACKGROUND_EXECUTOR);
    }
}
