package app.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.weldeza.stepcount.AppStartTest;
import com.weldeza.stepcount.splash.StringIds;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.analytics.AnalyticsClient;
import cn.shuzilm.core.Main;
import localserver.LocalServer;

/** The trackers the consent starts: they start Shumeng, whose device id is asked for and kept. */
@RunWith(RobolectricTestRunner.class)
public class TrackersTest {

    @After
    public void tearDown() {
        LocalServer.stop();
        AppStartTest.resetARouter();
    }

    @Test
    public void theConsentStartsShumengThroughTheTrackers() throws Exception {
        LocalServer.start();
        AppStartTest.launch(null).findViewById(StringIds.ID_0560).performClick();   // consent
        for (int i = 0; i < 100 && AnalyticsClient.queryId == null; i++) {
            ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        assertTrue(AnalyticsClient.isInitialized().get());
        assertEquals(Main.getQueryID(RuntimeEnvironment.getApplication(), null, null), AnalyticsClient.queryId);
    }
}
