package app.analytics;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.MainThread;

import cn.shuzilm.core.Main;

import com.didiglobal.booster.instrument.ShadowThread;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class AnalyticsClient {

    public static AtomicBoolean sdkReady = new AtomicBoolean(false);

    public static AtomicBoolean isInitialized() {
        return sdkReady;
    }

    public static AtomicBoolean initStarted = new AtomicBoolean(false);
    public static String queryId;
    public static AtomicBoolean eventsEnabled = new AtomicBoolean(false);
    public static AtomicBoolean sdkEnabled = new AtomicBoolean(true);

    public static void initialize(final Context ctx,final String accountId, final String deviceId) {
        if (!sdkEnabled.get()) {
            return;
        }
        if (initStarted.getAndSet(true)) {
            return;
        }
        // SDK classes are preloaded on the main thread before the init thread starts
        if (Looper.getMainLooper() == Looper.myLooper()) {
            loadClasses();
            startInitThread(ctx, accountId, deviceId);
        } else {
            new Handler(Looper.getMainLooper()).postAtFrontOfQueue(new Runnable() {
                @Override
                public void run() {
                    preload();
                    init(ctx, accountId, deviceId);
                }
            });
        }
    }
    
    public static void startInitThread(Context ctx, String accountId, String deviceId){
        InitThread initThread = new InitThread("SMI",
                ctx,
                accountId,
                deviceId);
        ShadowThread.setThreadName(initThread, "\u200borg.shumeng.ShuMUtils");
        initThread.start();
    }

    public static void init(Context ctx, String accountId, String deviceId) {
        startInitThread(ctx, accountId, deviceId);
    }

    public static String getQueryId(Context ctx, String accountId, String deviceId) {
        if (!sdkEnabled.get()) {
            return null;
        }
        if (!initStarted.get()) {
            return null;
        }
        if (!sdkReady.get()) {
            return null;
        }
        if (TextUtils.isEmpty(queryId)) {
            queryId = Main.getQueryID(ctx, accountId, deviceId);
        }
        return queryId;
    }

    @MainThread
    public static void loadClasses() {
        if (Looper.myLooper() == null) {
            throw new RuntimeException();
        }
        try {
            Class.forName("cn.shuzilm.core.Main");
            Class.forName("cn.shuzilm.core.DUHelper");
        } catch (Throwable ignore) {
        }
    }

    public static int setData(String key, String value) {
        if (!sdkEnabled.get()) {
            return -1;
        }
        if (!initStarted.get()) {
            return -1;
        }
        if (!sdkReady.get()) {
            return -1;
        }
        return Main.setData(key, value);
    }

    public static String setQueryId(String queryId) {
        return AnalyticsClient.queryId = queryId;
    }

    public static Map getQueryIdWithCallback(Context ctx, String id, String userId, int value, QueryListener listener) {
        if (!sdkEnabled.get()) {
            return null;
        }
        if (!initStarted.get()) {
            return null;
        }
        if (!sdkReady.get()) {
            return null;
        }
        return Main.getQueryID(ctx, id, userId, value, listener);
    }

    public static Map onEvent(Context ctx, String userId, String name, String label, QueryListener listener ) {
        if (!sdkEnabled.get()) {
            return null;
        }
        if (!sdkReady.get()){
            return null;
        }
        if (!eventsEnabled.get()) {
            return null;
        }
        return Main.onEvent(ctx, userId, name, label, 1, listener);
    }

    public static void preload() {
        loadClasses();
    }

    public static void setStore(Context ctx, String app) {
        if (!sdkEnabled.get()) {
            return;
        }
        if (!initStarted.get()) {
            return;
        }
        Main.setConfig("store", app);
        eventsEnabled.set(true);
    }
}
