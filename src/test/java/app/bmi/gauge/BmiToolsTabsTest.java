package app.bmi.gauge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.trade.template.tools.ToolsBoxManage;

import app.R;
import app.activity2.SegmentedGaugeView;
import app.log.ui.IdRes;
import app.steps.home.HomeStepsFragment;
import widget.ValueSlider;

/** The WP tabs for BMI and the tool box, each hosted as the tab adapter hands them out, and the timer settings feeding the steps tab, in the started app. */
@RunWith(RobolectricTestRunner.class)
public class BmiToolsTabsTest {

    private static FragmentActivity host(Fragment fragment) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    @Test
    public void toolBoxOpensEachTool() {
        FragmentActivity activity = host(ToolsBoxManage.INSTANCE.getDefaultFragment());
        int[] rows = {R.id.tool_protractor, R.id.tool_level, R.id.tool_info};
        String[] screens = {"app.activity2.AngleMeasureActivity", "app.activity2.CameraLevelActivity", "app.activity2.InfoActivity"};
        for (int i = 0; i < rows.length; i++) {
            activity.findViewById(rows[i]).performClick();
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertNotNull(next);
            assertEquals(screens[i], next.getComponent().getClassName());
        }
    }

    @Test
    public void bmiGaugeCalculatesForChosenGender() {
        FragmentActivity activity = host(new BmiGaugeFragment());
        ((EditText) activity.findViewById(IdRes.etAge)).setText("30");
        ((EditText) activity.findViewById(IdRes.etHeight)).setText("180");
        ((EditText) activity.findViewById(IdRes.etWeight)).setText("81");
        activity.findViewById(IdRes.rbGenderPrimary).performClick();
        activity.findViewById(IdRes.tvCalculate).performClick();
        SegmentedGaugeView gauge = activity.findViewById(IdRes.gaugeView);
        assertEquals(25.0f, gauge.currentValue, 0.01f);
        // the primary gender's bands (the checked radio decides, not the group's own id)
        assertEquals(18.5f, gauge.firstValue, 0f);
        assertEquals(24f, gauge.secondValue, 0f);
    }

    @Test
    public void timerSettingsGoalReachesTheStepsTab() {
        FragmentActivity steps = host(new HomeStepsFragment());
        ActivityController<FragmentActivity> settings = Robolectric.buildActivity(FragmentActivity.class).setup();
        settings.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, new TimerSettingsFragment()).commitNow();
        ValueSlider goal = settings.get().findViewById(IdRes.intervalSlider);
        goal.setProgress(50);  // 3000 + 50 steps of 100
        assertEquals("8000", ((TextView) settings.get().findViewById(IdRes.intervalText)).getText().toString());

        settings.get().findViewById(IdRes.closeButton).performClick();
        assertTrue(settings.get().isFinishing());
        settings.pause().stop().destroy();
        ShadowLooper.idleMainLooper();
        String header = ((TextView) steps.findViewById(IdRes.stepsHeader)).getText().toString();
        assertTrue(header, header.endsWith("8000"));
    }
}
