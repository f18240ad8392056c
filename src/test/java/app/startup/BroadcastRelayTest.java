package app.startup;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import activities.FirstPageActivity;

import com.weldeza.stepcount.AppStartTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** The app's local broadcasts: foreground and background (ActivityTracker), and the system broadcast relayed by BroadcastHelper. */
@RunWith(RobolectricTestRunner.class)
public class BroadcastRelayTest {

    @After
    public void reset() {
        AppStartTest.resetARouter();
    }

    @Test
    public void goingToTheBackgroundAndBackSendsTheAppsBroadcasts() {
        Application app = RuntimeEnvironment.getApplication();
        int[] received = {0};
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                received[0]++;
            }
        }, new IntentFilter(StringDecoder.decode("")));

        ActivityTracker.getInstance().activeCount = 0;   // the process's screens of earlier tests are gone
        ActivityController<FirstPageActivity> launcher = Robolectric.buildActivity(FirstPageActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("in the foreground", 1, received[0]);

        // the home key: the system's broadcast, then the app's screen stops
        app.sendBroadcast(new Intent(StringDecoder.decode("")).putExtra(StringDecoder.decode(""), StringDecoder.decode("")));
        launcher.pause().stop();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("in the background", 2, received[0]);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("the system broadcast relayed a second later", 3, received[0]);

        launcher.restart().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("back in the foreground", 4, received[0]);
    }
}
