package app.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import app.core.identity.SdkHelper;
import app.network.monitor.NetworkChangeReceiver;
import app.network.monitor.NetworkMonitor;
import app.sdk.AppSdk;
import sdk.core.api.EngineOptions;
import service.ConfigReader;

/** The config engine behind Cache, started as the app's core start does (app.init.config.Bootstrap). */
@RunWith(RobolectricTestRunner.class)
public class CacheTest {

    @Test
    public void storedValuesReachReadersAndListenersAndTheWaitEndsWithTheSdkState() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        app.init.config.Bootstrap.INSTANCE.initialize(RuntimeEnvironment.getApplication());
        for (int i = 0; i < 200 && !NetworkMonitor.getEnabledFlag().get(); i++) Thread.sleep(10);
        assertTrue("engine started", NetworkMonitor.getEnabledFlag().get());

        // the app waits for the SDK at most the time it set; then it is told ready or failed
        AtomicReference<String> outcome = new AtomicReference<>();
        CountDownLatch told = new CountDownLatch(1);
        Cache.instance.addCallback(new Cache.ReadyCallback() {
            public void onComplete() { outcome.set("complete"); told.countDown(); }
            public void onFailed() { outcome.set("failed"); told.countDown(); }
        });
        assertTrue("worker runs in the main process", NetworkMonitor.getWorker() != null);
        Cache.instance.setTimeout(20);
        ShadowSystemClock.advanceBy(Duration.ofMillis(50)); // Robolectric's clock
        assertTrue(told.await(5, TimeUnit.SECONDS));
        assertEquals(SdkHelper.isActive() ? "complete" : "failed", outcome.get());

        // a value that arrived in the store is read, and its listener told, once the network comes back
        context.getSharedPreferences(ConfigReader.FILE, Context.MODE_PRIVATE).edit()
                .putString("goal", "42").putString("ad", "{\"gap\":\"7\"}").commit();
        CountDownLatch changed = new CountDownLatch(1);
        Cache.subscribe(key -> changed.countDown(), "goal");
        new NetworkChangeReceiver().onReceive(context, new Intent(NetworkMonitor.getNetworkAction()));
        assertTrue(changed.await(5, TimeUnit.SECONDS));
        assertEquals(42, Cache.instance.readInt("goal", 0));
        assertEquals("7", Cache.instance.readStringWithDefault("ad", "gap", ""));
        assertEquals("42", AppSdk.getConfig("goal", "0"));
    }
}
