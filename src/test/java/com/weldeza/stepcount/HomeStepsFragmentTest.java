package com.weldeza.stepcount;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.log.ui.IdRes;
import app.stepcount.core.settings.event.SettingsChangedEvent;
import app.steps.home.HomeStepsFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import widget.ProgressView;

import static org.robolectric.Shadows.shadowOf;

/** The steps tab of the WP screen (TabAdapter tab 0): its ring, and the goal taken from the settings event. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HomeStepsFragmentTest {

    @Test
    public void showsRingAndTakesNewGoalFromEvent() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HomeStepsFragment fragment = new HomeStepsFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        assertNotNull(fragment.requireView().findViewById(IdRes.progress));
        assertTrue(fragment.requireView().findViewById(IdRes.progress) instanceof ProgressView);

        EventBus.getDefault().post(new SettingsChangedEvent(8000, 50, 3000));
        shadowOf(Looper.getMainLooper()).idle();
        String header = ((TextView) fragment.requireView().findViewById(IdRes.stepsHeader)).getText().toString();
        assertTrue(header, header.endsWith("8000"));
    }
}
