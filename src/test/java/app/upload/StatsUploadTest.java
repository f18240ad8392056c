package app.upload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.weldeza.stepcount.AppStartTest;
import com.weldeza.stepcount.splash.StringIds;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;

import app.core2.StatsReporter;
import app.sdk.AppSdk;
import localserver.LocalServer;

/** The stats events of the started app: batched by the reporters, uploaded to the server, kept when it fails. */
@RunWith(RobolectricTestRunner.class)
public class StatsUploadTest {

    @After
    public void tearDown() {
        LocalServer.stop();
        AppStartTest.resetARouter();
    }

    private static Activity startApp() throws Exception {
        Activity first = AppStartTest.launch(null);
        first.findViewById(StringIds.ID_0560).performClick();   // the consent starts the SDKs, the stats with them
        ShadowLooper.idleMainLooper();
        assertTrue(StatsReporter.getInstance().isStartedFlag());
        return first;
    }

    /** Lets the reporters' delayed messages run and the upload reach the server. */
    private static List<JsonObject> eventsWith(LocalServer server, int id) throws Exception {
        for (int i = 0; i < 100; i++) {
            ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
            List<JsonObject> events = server.statsBatches.events();
            for (JsonObject event : events) {
                if (event.has("id") && event.get("id").getAsInt() == id) {
                    return events;
                }
            }
        }
        throw new AssertionError("event " + id + " not received: " + server.statsBatches.events());
    }

    @Test
    public void theHomeScreensSessionEventReachesTheServerInABatch() throws Exception {
        LocalServer server = LocalServer.start();
        Activity first = startApp();
        Intent next = shadowOf(first).getNextStartedActivity();
        Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                .setup();                                   // the home starts: the tracker reports the session
        JsonObject session = eventsWith(server, 84019829).stream()
                .filter(e -> e.get("id").getAsInt() == 84019829).findFirst().get();
        assertTrue(session.get("time").getAsLong() > 0);
        assertEquals(1, session.getAsJsonObject("params").size());   // its three values share the one hidden key
    }

    @Test
    public void aFailedUploadIsKeptAndRetriedLater() throws Exception {
        startApp();                                 // no server: the uploads fail
        AppSdk.dispatchEvent("offline", 777, null);
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        LocalServer server = LocalServer.start();
        eventsWith(server, 777);                    // DelayedRetrier sends the kept one, with no new event
    }
}
