package app.channel.external;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;


import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.weldeza.stepcount.AppStartTest;

import java.time.Duration;

import app.activity.ActivityStack;
import app.activity2.ThemedCountdownActivity;
import app.analytics.events.Channels;

/** The out-of-app (hourly) popup: its confirm opens the app through ChannelLauncher and leaves the tab in the external bridge. */
@RunWith(RobolectricTestRunner.class)
public class ExternalPopupsTest {

    @After
    public void reset() {
        ActivityStack.getInstance().setVisible(false);
        AppStartTest.resetARouter();
    }

    private static Application startApp() throws Exception {
        AppStartTest.launch(null);
        return RuntimeEnvironment.getApplication();
    }

    @Test
    public void hourlyPopupAsksForItsTab() throws Exception {
        Application app = startApp();
        shadowOf(app).clearNextStartedActivities();
        ThemedCountdownActivity popup = Robolectric.buildActivity(ThemedCountdownActivity.class).setup().get();
        popup.findViewById(ViewIds.listView).performClick();

        Intent opened = shadowOf(app).getNextStartedActivity();
        assertNotNull("confirm opens the app", opened);
        assertEquals("activities.FirstPageActivity", opened.getComponent().getClassName());
        assertTrue((opened.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertTrue(popup.isFinishing());
        assertEquals(1, Channels.externalChannel().getPendingTab());
        Channels.externalChannel().clearPendingTab();
        // the state is used once: the next launch asks for the first tab again
        ChannelLauncher.INSTANCE.launch(app, "", "");
        assertEquals(0, Channels.externalChannel().getPendingTab());
    }

    @Test
    public void popupClosesItselfOverTheAppsOwnScreens() throws Exception {
        startApp();
        ActivityStack.getInstance().setVisible(true);
        assertTrue(Robolectric.buildActivity(ThemedCountdownActivity.class).setup().get().isFinishing());
    }

    @Test
    public void hourlyPopupComesAtTheFullHourOnlyWhenNoneIsUp() throws Exception {
        Application app = startApp();
        shadowOf(app).clearNextStartedActivities();
        ChannelLauncher.INSTANCE.setEnabled(false);
        ActivityStack.getInstance().setVisible(false);  // the app's own screens are hidden
        ChannelLauncher.INSTANCE.start();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(1));
        Intent shown = shadowOf(app).getNextStartedActivity();
        assertNotNull(shown);
        assertEquals(ThemedCountdownActivity.class.getName(), shown.getComponent().getClassName());
        // still up an hour later: no second popup
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(1));
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
