package app.config;

import android.os.SystemClock;

import androidx.annotation.AnyThread;

import app.network.monitor.NetworkMonitor;
import app.sdk.AppSdk;

import core.AssetLoader;
import remote.config.client.RemoteConfigClient;
import sdk.core.api.EngineOptions;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Cache {

    public static interface ReadyCallback {
        void onComplete();
        void onFailed();
    }

    public interface ParamsListener {
        public void onParams(String key, Map<String, String> config);
    }

    public static final class Store {

        @AnyThread
        public final int readInt(String key, int def) {
            SystemClock.elapsedRealtime();
            return NetworkMonitor.getConfig(key, def);
        }

        @AnyThread
        public final long readLong(String key, long def) {
            SystemClock.elapsedRealtime();
            return NetworkMonitor.getConfig(key, def);
        }

        @AnyThread
        public final InputStream readStream(String key) {
            return AssetLoader.open(AppSdk.getContext(), key);
        }

        @AnyThread
        public final String readString(String key, String def) {
            SystemClock.elapsedRealtime();
            return NetworkMonitor.getConfig(key, def);
        }

        @AnyThread
        public final void setTimeout(long timeoutMs) {
            NetworkMonitor.notifyTime(timeoutMs);
        }

        @AnyThread
        public final void addCallback(ReadyCallback callback) {
            NetworkMonitor.setListener(callback);
        }

        @AnyThread
        public final void subscribe(KeyListener listener2, String... keys) {
            if (listener2 == null) {
                return;
            }
            NetworkMonitor.registerKeyListener(listener2, keys);
        }

        @AnyThread
        public final String readStringWithDefault(String key, String def, String _Def) {
            SystemClock.elapsedRealtime();
            return NetworkMonitor.getConfig(key, def, _Def);
        }

        @AnyThread
        public final void register(EngineOptions options) {
            SystemClock.elapsedRealtime();
            NetworkMonitor.initialize(options);
        }

        @AnyThread
        public final void setKeys(String[] keys) {
            RemoteConfigClient.setKeys(keys);
        }

        @AnyThread
        public final void setListener(app.config.ParamsListener listener) {
            RemoteConfigClient.setParams(listener);
        }

        @AnyThread
        public final void unsubscribe(String... keys) {
            NetworkMonitor.addNames(Arrays.copyOf(keys, keys.length));
        }


        public Store() {
        }

        public Store(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final Store instance = new Store(null);

    public static interface KeyListener {
        void onUpdate(String key);
    }

    @AnyThread
    public static final InputStream readStream(String key) {
        return instance.readStream(key);
    }

    @AnyThread
    public static final void subscribe(KeyListener listener, String... keys) {
        instance.subscribe(listener, keys);
    }
}
