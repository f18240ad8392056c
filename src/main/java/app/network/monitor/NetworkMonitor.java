/*
 * Holds process-wide static state: listener maps keyed by name, several name sets, a cached allow
 * decision per name, and the ConfigWorker that handles events in the main process. initialize runs
 * at most once per process and wires providers and logging on the calling thread. It then starts a
 * background thread that builds the worker (main process only), registers receivers and the
 * network watcher, refreshes config and finally sets the enabled flag. Until that flag is set,
 * dispatchEvent, dispatchToMainProcess, broadcastRefresh and broadcastText do nothing. Events
 * raised outside the main process travel as broadcasts limited to this app's package. Key updates
 * go first to the listeners for that key, then to the listeners stored under one shared key.
 */
package app.network.monitor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.didiglobal.booster.instrument.ShadowHandlerThread;
import com.didiglobal.booster.instrument.ShadowThread;

import app.startup.StringDecoder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.zip.CRC32;

import org.cc.component.CCService;

import app.sdk.AppSdk;
import sdk.base.runtime.threads.WorkerThreads;
import app.device2.ByteDecoder;
import app.device2.DeviceInfo;
import app.device2.FileUtils;
import sdk.common.files.FileResolverRegistry;
import app.cursor.ipc.PrefsStore;
import app.config.Cache;
import sdk.core.api.ConfigKey;
import sdk.core.api.EngineOptions;
import app.core.identity.SdkHelper;
import app.usertag.UserTagManager;

import service.ConfigReader;
import service.ConnectionReceiver;
import service.ConfigWorker;
import service.EventSender;
import service.NetworkEvent;
import service.Scheduler;
import service.SdkLogger;
import service.Stats;
import service.StartupCallback;
import service.Tracker;
import service.WorkerReceiver;

import kotlin.Triple;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

@SuppressLint("StaticFieldLeak")
public final class NetworkMonitor {
    /**
     * Set by initialize; the background init thread reads it to decide whether to read the Android
     * id in RESTRICTED mode.
     */
    public static EngineOptions engineOptions;
    public static final HashMap<ConfigKey, Triple<Integer, String, String>> entries = new HashMap<>();
    public static boolean strictMode = true;
    public static final String networkAction;
    public static ConfigWorker worker;
    /**
     * Memoizes isAllowed per name; it is written while holding the allowedNames lock and no method
     * here removes entries.
     */
    public static final HashMap<String, Boolean> resultCache;
    public static final NetworkMonitor instance = new NetworkMonitor();
    /**
     * Target of notifyStateChanged; while null, state changes are silently dropped.
     */
    public static Cache.ReadyCallback listener;
    /**
     * Maps a key to the ParamsListeners that notifyKeyWithData calls; its own monitor guards every
     * access shown here.
     */
    public static final HashMap<String, HashSet<Cache.ParamsListener>> listenerMap = new HashMap<>();
    /**
     * Maps a key to the KeyListeners that registerKeyListener adds and notifyKey calls; every
     * access locks on this map.
     */
    public static final HashMap<String, HashSet<Cache.KeyListener>> callbackMap = new HashMap<>();
    /**
     * Lets only the first initialize call proceed; later calls, even with different options, are
     * ignored.
     */
    public static final AtomicBoolean initialized = new AtomicBoolean(false);
    /**
     * Becomes true only as the last step of the background init thread, so gated methods stay
     * no-ops until setup has finished.
     */
    public static final AtomicBoolean enabled = new AtomicBoolean(false);
    /**
     * Names that isAllowed accepts without the CRC check; the set also serves as the lock for
     * writes to resultCache.
     */
    public static final HashSet<String> allowedNames = new HashSet<>();
    /**
     * Filled by addNames in the main process and handed out only as a copy by getLowercaseNames.
     */
    public static final HashSet<String> lowercaseNames = new HashSet<>();
    public static final String tag = ByteDecoder.decode(new byte[]{});
    public static final String channel = ByteDecoder.decode(new byte[]{});
    public static final HashSet<String> sharedNames = new HashSet<>();
    public static boolean checksEnabled = true;

    public static boolean isChecksEnabled() {
        return checksEnabled;
    }

    public static String getNetworkAction() {
        return networkAction;
    }

    // Compares the CRC bucket (second-to-last decimal digit) of the device id with the given name.
    public static boolean sameCrcBucket(String str) {
        // With the config flag off every name counts as matching, so isAllowed accepts any name it
        // has not yet cached.
        if (!isConfigEnabled()) {
            return true;
        }
        byte[] bytes = str.getBytes(Charsets.UTF_8);
        CRC32 crc32 = new CRC32();
        crc32.update(AppSdk.getDeviceId().getBytes(Charsets.UTF_8));
        // getValue is an unsigned 32-bit CRC. For example, 3,141,592,653 % 100 = 53, and 53 / 10 =
        // 5, so the bucket is always one of 0 to 9.
        int value = (int) ((crc32.getValue() % 100) / 10);
        // Without the reset, the name's bytes would extend the device id's CRC instead of starting
        // a fresh one.
        crc32.reset();
        crc32.update(bytes);
        return value == ((int) ((crc32.getValue() % 100) / 10));
    }

    public static HashMap<ConfigKey, Triple<Integer, String, String>> getEntries() {
        return entries;
    }

    public static void broadcastCounts(HashMap<String, Integer> hashMap) {
        Intent intent = new Intent(StringDecoder.decode(""));
        Context context = AppSdk.getContext();
        // setPackage limits delivery to receivers in this app's own package; the same pattern
        // recurs in every broadcast method below.
        intent.setPackage(context.getPackageName());
        intent.putExtra(StringDecoder.decode(""), hashMap);
        // Send failures are swallowed, so callers get no signal that delivery failed.
        try {
            context.sendBroadcast(intent);
        } catch (Throwable unused) {
        }
    }

    public static void dispatchEvent(NetworkEvent networkEvent) {
        // Events that arrive before initialization finishes are dropped, not queued.
        if (!enabled.get()) {
            return;
        }
        worker.handleEvent(networkEvent, false);
    }

    static {
        new HashSet<>();
        CollectionsKt.listOf(new String[]{StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")});
        allowedNames.addAll(CollectionsKt.listOf(new String[]{StringDecoder.decode(""), StringDecoder.decode("")}));
        allowedNames.addAll(CollectionsKt.listOf(new String[]{StringDecoder.decode(""), StringDecoder.decode(""),
                StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
                StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
                StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
                StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
                StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
                StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
                StringDecoder.decode("")}));
        HashSet<String> hashSet2 = sharedNames;
        // tag and channel are already set here, because static field initializers and this block
        // run in source order and both fields are declared above it.
        hashSet2.addAll(CollectionsKt.listOf(new String[]{tag, StringDecoder.decode(""), channel, StringDecoder.decode(""),
                StringDecoder.decode("")}));
        // networkAction is final, so this block must assign it exactly once; the network watcher
        // and NetworkChangeReceiver compare against it.
        networkAction = ByteDecoder.decode(new byte[]{});
        resultCache = new HashMap<>();
        strictMode = true;
    }

    public static boolean isAllowed(String str) {
        boolean z;
        // A cached answer wins, so a name's result stays fixed after its first check even if the
        // config flag changes later.
        if (resultCache.containsKey(str)) {
            return resultCache.get(str).booleanValue();
        }
        synchronized (allowedNames) {
            if (allowedNames.contains(str)) {
                z = true;
            } else {
                z = sameCrcBucket(str);
            }
            resultCache.put(str, Boolean.valueOf(z));
        }
        return z;
    }

    public static final String getChannel() {
        return channel;
    }

    public static boolean wasStartedRecently() {
        // The window is 1 to 15,000 ms after start. For example, 20,000 ms elapsed gives false,
        // and so does 0 or a negative gap if the clock moved back.
        long currentTimeMillis = System.currentTimeMillis() - AppSdk.getStartTime();
        return 1 <= currentTimeMillis && currentTimeMillis <= 15000;
    }

    public static void notifyStateChanged() {
        // An active SDK reports onComplete and an inactive one onFailed; with no listener set,
        // neither is called.
        if (AppSdk.isActive()) {
            Cache.ReadyCallback callback = listener;
            if (callback != null) {
                callback.onComplete();
                return;
            }
            return;
        }
        Cache.ReadyCallback callback2 = listener;
        if (callback2 != null) {
            callback2.onFailed();
        }
    }

    public static void broadcastString(String str) {
        Intent intent = new Intent(StringDecoder.decode(""));
        Context context = AppSdk.getContext();
        intent.setPackage(context.getPackageName());
        intent.putExtra(StringDecoder.decode(""), str);
        try {
            context.sendBroadcast(intent);
        } catch (Throwable unused) {
        }
    }

    public static HashSet<String> getSharedNames() {
        return sharedNames;
    }

    public static final ConfigWorker getWorker() {
        return worker;
    }

    public static HashSet<String> getLowercaseNames() {
        HashSet<String> hashSet;
        synchronized (lowercaseNames) {
            // The set is copied under the lock so callers can iterate it without holding the lock
            // or seeing later additions.
            hashSet = new HashSet<>(lowercaseNames);
        }
        return hashSet;
    }

    public static final void reportStatus() {
        // Sends two events with the same numeric code through AppSdk.dispatchEvent: the first
        // carries one of two strings chosen by AppSdk.isActive, the second the UserTagManager
        // state as text.
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(""), StringDecoder.decode(""));
        bundle.putString(StringDecoder.decode(""), StringDecoder.decode(""));
        bundle.putString(StringDecoder.decode(""), StringDecoder.decode(AppSdk.isActive() ? "" : ""));
        AppSdk.dispatchEvent(StringDecoder.decode(""), 84066677, bundle);
        Bundle bundle2 = new Bundle();
        bundle2.putString(StringDecoder.decode(""), StringDecoder.decode(""));
        bundle2.putString(StringDecoder.decode(""), StringDecoder.decode(""));
        bundle2.putString(StringDecoder.decode(""), String.valueOf(UserTagManager.getState()));
        AppSdk.dispatchEvent(StringDecoder.decode(""), 84066677, bundle2);
    }

    public static final AtomicBoolean getEnabledFlag() {
        return enabled;
    }

    public static boolean isConfigEnabled() {
        // 1 is passed as the fallback, and only a result of exactly 1 counts as enabled; any other
        // integer disables the CRC check in sameCrcBucket.
        return getConfig(StringDecoder.decode(""), 1) == 1;
    }

    /**
     * These getConfig overloads pass straight to ConfigReader.INSTANCE with the caller's fallback.
     */
    public static int getConfig(String str, int i) {
        return ConfigReader.INSTANCE.getInt(str, i);
    }

    public static long getConfig(String str, long j) {
        return ConfigReader.INSTANCE.getLong(str, j);
    }

    public static EngineOptions getEngineOptions() {
        return engineOptions;
    }

    public static String getConfig(String str, String str2) {
        return ConfigReader.INSTANCE.getString(str, str2);
    }

    public static String getConfig(String str, String str2, String str3) {
        return ConfigReader.INSTANCE.getString(str, str2, str3);
    }

    public static void notifyTime(long j) {
        // Does nothing until the background thread has built the worker, which happens only in the
        // main process.
        ConfigWorker configWorker = worker;
        if (configWorker != null) {
            configWorker.notifyTime(j);
        }
    }

    public static void broadcastRefresh(Context context) {
        if (!enabled.get()) {
            return;
        }
        Intent intent = new Intent(StringDecoder.decode(""));
        intent.setPackage(context.getPackageName());
        try {
            context.sendBroadcast(intent);
        } catch (Throwable unused) {
        }
    }

    /**
     * Unlike broadcastRefresh and broadcastText, this sends even before the enabled flag is set.
     */
    public static void broadcastLong(Context context, long j) {
        Intent intent = new Intent(StringDecoder.decode(""));
        intent.setPackage(context.getPackageName());
        intent.putExtra(StringDecoder.decode(""), j);
        try {
            context.sendBroadcast(intent);
        } catch (Throwable unused) {
        }
    }

    public static void broadcastText(Context context, String str) {
        if (!enabled.get()) {
            return;
        }
        Intent intent = new Intent(StringDecoder.decode(""));
        intent.putExtra(StringDecoder.decode(""), str);
        intent.setPackage(context.getPackageName());
        try {
            context.sendBroadcast(intent);
        } catch (Throwable unused) {
        }
    }

    public static void broadcastSync(Context context, Set<String> set, long j, HashMap<String, ArrayList<Stats.Entry>> hashMap) {
        Intent intent = new Intent(StringDecoder.decode(""));
        intent.setPackage(context.getPackageName());
        // The Set is copied into a String[] because Intent extras take arrays, not Sets; the
        // HashMap goes in as a Serializable extra.
        intent.putExtra(StringDecoder.decode(""), (String[]) set.toArray(new String[0]));
        intent.putExtra(StringDecoder.decode(""), hashMap);
        intent.putExtra(StringDecoder.decode(""), j);
        try {
            context.sendBroadcast(intent);
        } catch (Throwable unused) {
        }
    }

    public static void setListener(Cache.ReadyCallback callback2) {
        listener = callback2;
    }

    public static void registerKeyListener(Cache.KeyListener listener2, String[] strArr) {
        // With no keys given, the listener is stored under the single shared key that notifyKey
        // also informs about every update.
        if (strArr.length == 0) {
            strArr = new String[]{StringDecoder.decode("")};
        }
        synchronized (callbackMap) {
            for (String str : strArr) {
                // Null and empty keys are skipped; because each key maps to a HashSet, adding the
                // same listener twice under one key keeps one entry.
                if (str != null && !TextUtils.isEmpty(str)) {
                    HashSet<Cache.KeyListener> hashSet = callbackMap.get(str);
                    if (hashSet == null) {
                        hashSet = new HashSet<>();
                        callbackMap.put(str, hashSet);
                    }
                    hashSet.add(listener2);
                }
            }
        }
    }

    /**
     * Without a worker it returns null, or, when z is true, reflectively builds a new instance
     * through its (Context) constructor without storing it. With a worker, z is ignored and only
     * an instance of exactly cls (not a subclass) is returned. Any reflection failure is rethrown
     * unchecked.
     */
    public final Component findOrCreate(Class<? extends Component> cls, boolean z) {
        try {
            ConfigWorker configWorker = worker;
            if (configWorker == null) {
                if (!z) {
                    return null;
                }
                return cls.getConstructor(Context.class).newInstance(AppSdk.getContext());
            }
            Iterator<Component> it = configWorker.instances.iterator();
            while (it.hasNext()) {
                Component next = it.next();
                if (Intrinsics.areEqual(next.getClass(), cls)) {
                    return next;
                }
            }
            return null;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows checked exceptions from reflection without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The generic return type lets callers write throw rethrow(t) so the compiler sees the
        // branch end, while the original throwable propagates unchanged.
        throw (T) thrown;
    }

    public static void initialize(EngineOptions options) {
        // compareAndSet makes the check and the flag set one atomic step, so concurrent callers
        // cannot both run the setup.
        if (!initialized.compareAndSet(false, true)) {
            return;
        }
        engineOptions = options;
        boolean mainProcess = AppSdk.isMainProcess();
        if (!mainProcess) {
            CCService.Starter.start(new Intent());
        }
        FileUtils.setCallback(InitListener.instance);
        FileResolverRegistry.setResolver(CacheDirProvider.instance);
        // Config reads go to Cache.instance, and each subscription wraps the caller's listener in
        // a KeyCallbackAdapter before Cache.subscribe.
        AppSdk.setConfigProvider(new AppSdk.ConfigProvider() {
            @Override
            public final String getConfig(String str, String str2) {
                return Cache.instance.readString(str, str2);
            }

            @Override
            public final String getConfig(String str, String str2, String str3) {
                return Cache.instance.readStringWithDefault(str, str2, str3);
            }

            @Override
            public final void trackEvent(AppSdk.ConfigListener callback2, String... strArr) {
                Cache.instance.subscribe(new KeyCallbackAdapter(callback2), Arrays.copyOf(strArr, strArr.length));
            }
        });
        final boolean z = mainProcess;
        SdkLogger.INSTANCE.init(AppSdk.getApplication());
        Tracker.INSTANCE.start();
        // Setup continues off the caller's thread; initialize returns without waiting, so callers
        // must not assume the worker or receivers exist yet.
        Thread shadowThread = new ShadowThread(new Runnable() {
            @Override
            public final void run() {
                Context context = AppSdk.getContext();
                PrefsStore.init(context);
                EngineOptions engineOptions = NetworkMonitor.getEngineOptions();
                // Null options count as not restricted.
                if ((engineOptions != null ? engineOptions.getMode() : null) == EngineOptions.Mode.RESTRICTED) {
                    DeviceInfo.getAndroidId(AppSdk.getContext());
                }
                // Only the main process builds the worker, sends the startup event, registers
                // StartupCallback and the network watcher, and listens through WorkerReceiver.
                if (z) {
                    ShadowHandlerThread shadowHandlerThread = new ShadowHandlerThread(StringDecoder.decode(""), StringDecoder.decode(""));
                    ShadowThread.setThreadName(shadowHandlerThread, StringDecoder.decode(""));
                    shadowHandlerThread.start();
                    // The worker runs on its own HandlerThread looper. setWorker must come before
                    // registration below, since WorkerReceiver takes the worker from getWorker.
                    NetworkMonitor.setWorker(new ConfigWorker(shadowHandlerThread.getLooper(), context, (byte) 0));
                    String value = StringDecoder.decode("");
                    Bundle bundle = new Bundle();
                    bundle.putString(StringDecoder.decode(""), StringDecoder.decode(""));
                    // The optional value is added to the bundle only when it is non-empty.
                    if (!TextUtils.isEmpty(value)) {
                        bundle.putString(StringDecoder.decode(""), value);
                    }
                    EventSender.send(bundle, true);
                    NetworkMonitor.addNames(NetworkMonitor.getTag(), StringDecoder.decode(""), NetworkMonitor.getChannel(), StringDecoder.decode(""), StringDecoder.decode(""));
                    AppSdk.registerListener(new StartupCallback());
                    if (AppSdk.isDebugBuild()) {
                        NetworkMonitor.reportStatus();
                    }
                    NetworkMonitor.registerNetworkWatcher();
                    IntentFilter intentFilter = new IntentFilter(StringDecoder.decode(""));
                    intentFilter.addAction(StringDecoder.decode(""));
                    intentFilter.addAction(StringDecoder.decode(""));
                    intentFilter.addAction(StringDecoder.decode(""));
                    intentFilter.addAction(StringDecoder.decode(""));
                    intentFilter.addAction(UserTagManager.PREFS_NAME);
                    intentFilter.addAction(SdkHelper.prefix);
                    // If registration throws, the worker simply never receives these broadcasts.
                    try {
                        context.registerReceiver(new WorkerReceiver(NetworkMonitor.getWorker()), intentFilter);
                    } catch (Exception unused) {
                    }
                }
                IntentFilter intentFilter2 = new IntentFilter(StringDecoder.decode(""));
                intentFilter2.addAction(StringDecoder.decode(""));
                intentFilter2.addAction(StringDecoder.decode(""));
                try {
                    // The Handler makes ConnectionReceiver's onReceive run on the WorkerThreads
                    // looper rather than the main thread; the null permission means senders need
                    // no permission. This receiver is registered in every process.
                    context.registerReceiver(new ConnectionReceiver(), intentFilter2, null, new Handler(WorkerThreads.getThread().getLooper()));
                } catch (Exception unused2) {
                }
                ConfigReader.refresh();
                // Setting the flag last, after the receivers and the config refresh, keeps gated
                // methods inert until everything they use is in place.
                NetworkMonitor.getEnabledFlag().set(true);
            }
        }, StringDecoder.decode(""));
        ShadowThread.setThreadName(shadowThread, StringDecoder.decode(""));
        shadowThread.start();
        Scheduler.INSTANCE.start();
    }

    public static final void setWorker(ConfigWorker configWorker) {
        worker = configWorker;
    }

    public static void notifyKey(String str) {
        HashSet<Cache.KeyListener> hashSet;
        synchronized (callbackMap) {
            // Each listener set is copied under the lock and called outside it, so a listener may
            // register others without a ConcurrentModificationException or holding the lock during
            // callbacks.
            HashSet<Cache.KeyListener> hashSet2 = callbackMap.get(str);
            if (hashSet2 == null) {
                hashSet = new HashSet<>();
            } else {
                hashSet = new HashSet<>(hashSet2);
            }
        }
        for (Cache.KeyListener listener2 : hashSet) {
            listener2.onUpdate(str);
        }
        HashSet<Cache.KeyListener> hashSet3;
        synchronized (callbackMap) {
            // A second pass informs listeners stored under the shared key; one registered under
            // both str and that key is called twice.
            HashSet<Cache.KeyListener> hashSet4 = callbackMap.get(StringDecoder.decode(""));
            if (hashSet4 == null) {
                hashSet3 = new HashSet<>();
            } else {
                hashSet3 = new HashSet<>(hashSet4);
            }
        }
        for (Cache.KeyListener listener22 : hashSet3) {
            listener22.onUpdate(str);
        }
    }

    public static void addNames(String... strArr) {
        // Locale.US keeps lowercasing independent of the device locale, so "TITLE" always becomes
        // "title" and never the dotless form a Turkish locale would give.
        if (AppSdk.isMainProcess()) {
            synchronized (lowercaseNames) {
                for (String str : strArr) {
                    lowercaseNames.add(str.toLowerCase(Locale.US));
                }
            }
            return;
        }
        // Other processes forward the names to CCService, whose handler is expected to store them.
        Intent intent = new Intent(StringDecoder.decode(""));
        intent.putExtra(StringDecoder.decode(""), strArr);
        CCService.Starter.start(intent);
    }

    public static void notifyKeyWithData(String str, Map<String, String> map) {
        HashSet<Cache.ParamsListener> hashSet;
        synchronized (listenerMap) {
            // Same snapshot-then-notify pattern as notifyKey, over listenerMap and the
            // ParamsListener callbacks.
            HashSet<Cache.ParamsListener> hashSet2 = listenerMap.get(str);
            if (hashSet2 == null) {
                hashSet = new HashSet<>();
            } else {
                hashSet = new HashSet<>(hashSet2);
            }
        }
        for (Cache.ParamsListener paramsListener : hashSet) {
            paramsListener.onParams(str, map);
        }
        HashSet<Cache.ParamsListener> hashSet3;
        synchronized (listenerMap) {
            HashSet<Cache.ParamsListener> hashSet4 = listenerMap.get(StringDecoder.decode(""));
            if (hashSet4 == null) {
                hashSet3 = new HashSet<>();
            } else {
                hashSet3 = new HashSet<>(hashSet4);
            }
        }
        for (Cache.ParamsListener paramsListener2 : hashSet3) {
            paramsListener2.onParams(str, map);
        }
    }

    public static boolean isStrictMode() {
        return strictMode;
    }

    public static void broadcastCounts2(HashMap<String, Integer> hashMap) {
        Intent intent = new Intent(StringDecoder.decode(""));
        Context context = AppSdk.getContext();
        intent.setPackage(context.getPackageName());
        intent.putExtra(StringDecoder.decode(""), hashMap);
        try {
            context.sendBroadcast(intent);
        } catch (Throwable unused) {
        }
    }

    public static void dispatchToMainProcess(NetworkEvent networkEvent) {
        if (!enabled.get()) {
            return;
        }
        if (AppSdk.isMainProcess()) {
            // In the main process the event goes directly to ConfigWorker.dispatch; other
            // processes send it as a broadcast within this package.
            ConfigWorker.dispatch(worker, networkEvent);
            return;
        }
        Intent intent = new Intent(StringDecoder.decode(""));
        intent.putExtra(StringDecoder.decode(""), networkEvent);
        Context context = AppSdk.getContext();
        intent.setPackage(context.getPackageName());
        try {
            context.sendBroadcast(intent);
        } catch (Throwable unused) {
        }
    }

    public static final String getTag() {
        return tag;
    }

    public static final void registerNetworkWatcher() {
        Context context = AppSdk.getContext();
        // A checkSelfPermission result of 0 is PackageManager.PERMISSION_GRANTED. On API 26+ with
        // the permission granted, a default-network callback is used; otherwise the broadcast
        // receiver path is taken.
        if (Build.VERSION.SDK_INT >= 26 && ContextCompat.checkSelfPermission(context, StringDecoder.decode("")) == 0) {
            Object systemService = context.getSystemService(StringDecoder.decode(""));
            ConnectivityManager connectivityManager = (ConnectivityManager) systemService;
            try {
                // A SecurityException is swallowed here, and in that case no fallback receiver is
                // registered.
                connectivityManager.registerDefaultNetworkCallback(new NetworkChangeCallback());
            } catch (SecurityException unused) {
            }
        } else {
            // The receiver filters on networkAction, the same action NetworkChangeReceiver checks
            // again in onReceive.
            context.registerReceiver(new NetworkChangeReceiver(), new IntentFilter(networkAction));
        }
    }
}
