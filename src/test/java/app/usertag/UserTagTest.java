package app.usertag;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.weldeza.stepcount.AppStartTest;
import com.weldeza.stepcount.splash.StringIds;

import androidx.work.Data;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;

import app.cursor.ipc.PrefsStore;
import app.startup.StringDecoder;
import app.usertag.work.WorkScheduler;
import org.adoto.xut.core.AdotoUserTagWorker;
import localserver.LocalServer;

/** The user-tag work of the started app: the tag the server gives is stored and its change broadcast. */
@RunWith(RobolectricTestRunner.class)
public class UserTagTest {

    @After
    public void tearDown() {
        LocalServer.stop();
        AppStartTest.resetARouter();
    }

    @Test
    public void aTagFromTheServerIsStoredAndBroadcast() throws Exception {
        LocalServer.start();
        AppStartTest.launch(null).findViewById(StringIds.ID_0560).performClick();   // consent
        ShadowLooper.idleMainLooper();
        Application app = RuntimeEnvironment.getApplication();
        UserTagManager.enqueueWork();
        String stored = null;
        boolean broadcast = false;
        for (int i = 0; i < 100 && !broadcast; i++) {   // the tag is stored, then the change is broadcast
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
            stored = PrefsStore.getString(app, StringDecoder.decode(""), "tag", null);
            for (Intent intent : shadowOf(app).getBroadcastIntents()) {
                broadcast |= UserTagManager.PREFS_NAME.equals(intent.getAction());
            }
        }
        assertEquals("new", stored);
        assertEquals(true, broadcast);
    }

    @Test
    public void aTagWorkDueLaterIsHandedToWorkManager() throws Exception {
        AppStartTest.launch(null).findViewById(StringIds.ID_0560).performClick();   // consent
        ShadowLooper.idleMainLooper();
        WorkScheduler.enqueue(Data.EMPTY, TimeUnit.MINUTES.toMillis(20));   // past the handler's 15 minutes
        WorkManager workManager = WorkManager.getInstance(RuntimeEnvironment.getApplication());   // set up at the start
        List<WorkInfo> infos = List.of();
        for (int i = 0; i < 100 && infos.isEmpty(); i++) {
            Thread.sleep(50);
            infos = workManager.getWorkInfosByTag(AdotoUserTagWorker.class.getName()).get();
        }
        assertEquals(WorkInfo.State.ENQUEUED, infos.get(0).getState());
    }
}
