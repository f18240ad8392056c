package app.core.identity;

import android.content.Context;
import android.content.Intent;

import app.network.monitor.NetworkMonitor;
import app.sdk.AppSdk;
import app.sync.TrackerManager;
import app.startup.StringDecoder;

/**
 * The SDK's switch. After the user agreed, the start calls preInit() and init(): the trackers get their config and
 * start (TrackerManager), the SDK becomes active and the config engine tells its listener (Cache.addCallback). The
 * main screens call it again when they start (init/initialize, start, refresh/prepare): start() wakes the config
 * worker with the {@link #prefix} broadcast, refresh() asks it to reload. Before preInit() (no consent yet) none of
 * it runs.
 */
public final class SdkHelper {
    public static final String prefix = StringDecoder.decode("");

    private static volatile boolean prepared;
    private static volatile boolean active;

    private SdkHelper() {
    }

    public static void preInit() {
        prepared = true;
        TrackerManager.getInstance().initWithConfig(new DeviceIdSource());
    }

    public static void init() {
        if (!prepared || active) {
            return;
        }
        active = true;
        NetworkMonitor.notifyStateChanged();
        TrackerManager.getInstance().initAsync();
        TrackerManager.getInstance().scheduleInit();
    }

    public static void initialize() {
        init();
    }

    public static boolean isActive() {
        return active;
    }

    public static void start() {
        Context context = AppSdk.getContext();
        if (!active || context == null) {
            return;
        }
        Intent intent = new Intent(prefix);
        intent.setPackage(context.getPackageName());
        try {
            context.sendBroadcast(intent);
        } catch (Throwable ignored) {
        }
    }

    public static void refresh() {
        Context context = AppSdk.getContext();
        if (!active || context == null) {
            return;
        }
        NetworkMonitor.broadcastRefresh(context);
    }

    public static void prepare() {
        refresh();
    }
}
