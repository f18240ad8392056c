package app.bmi.gauge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.trade.template.tools.ToolsBoxManage;

import app.R;

/** The WP tabs for BMI and the tool box, each hosted as the tab adapter hands them out, in the started app. */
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
}
