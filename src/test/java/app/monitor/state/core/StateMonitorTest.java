package app.monitor.state.core;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/** The start's state listener (AppBootstrap.registerCallbacks) hears once when the app comes to front and once when it leaves. */
@RunWith(RobolectricTestRunner.class)
public class StateMonitorTest {

    @Test
    public void reportsForegroundAndBackgroundOnce() {
        List<Boolean> states = new ArrayList<>();
        StateMonitor.init((Application) RuntimeEnvironment.getApplication());
        StateMonitor.setListener(states::add);

        ActivityController<Activity> first = Robolectric.buildActivity(Activity.class).create().start();
        ActivityController<Activity> second = Robolectric.buildActivity(Activity.class).create().start();
        first.stop();
        second.stop();

        assertEquals(List.of(true, false), states);
    }
}
