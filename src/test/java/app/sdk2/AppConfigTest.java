package app.sdk2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.content.Intent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import app.config.Cache;
import app.network.monitor.NetworkChangeReceiver;
import app.network.monitor.NetworkMonitor;
import localserver.ConfigBooks;
import localserver.LocalServer;
import remote.config.client.RemoteConfigClient;

/** The remote config: values the server serves reach Cache, AppConfig and the key listeners; a failed request keeps them. */
@RunWith(RobolectricTestRunner.class)
public class AppConfigTest {

    @Before
    public void startServer() throws Exception {
        LocalServer.start();
    }

    @After
    public void stopServer() {
        LocalServer.stop();
    }

    @Test
    public void servedValuesReachAppConfigAndListenersAndStayWhenTheServerFails() throws Exception {
        ConfigBooks.set("", "1");      // AppConfig's keys are hidden, so all of them are the empty name
        ConfigBooks.set("goal", "42");
        Context context = RuntimeEnvironment.getApplication();
        app.init.config.Bootstrap.INSTANCE.initialize(RuntimeEnvironment.getApplication()); // the core start's first step
        for (int i = 0; i < 200 && !NetworkMonitor.getEnabledFlag().get(); i++) Thread.sleep(10);

        Cache.instance.setKeys(new String[]{"", "goal"});
        CountDownLatch changed = new CountDownLatch(1);
        Cache.subscribe(key -> changed.countDown(), "goal");
        new NetworkChangeReceiver().onReceive(context, new Intent(NetworkMonitor.getNetworkAction())); // network back
        assertTrue(changed.await(5, TimeUnit.SECONDS));
        assertEquals(42, Cache.instance.readInt("goal", 0));
        assertFalse(AppConfig.INSTANCE.isDisabled());
        assertEquals(1L, AppConfig.INSTANCE.getTimeoutMillis());

        LocalServer.stop();
        try {
            RemoteConfigClient.getInstance().fetch();
            fail("no server, no config");
        } catch (IOException expected) {
        }
        assertEquals(42, Cache.instance.readInt("goal", 0));
    }
}
