package app.activity2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.github.mikephil.charting.charts.LineChart;
import com.weldeza.stepcount.AppStartTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.text.NumberFormat;

import app.log.ui.IdRes;
import app.steps.home.HomeStepsFragment;
import stepcounter.StepSyncManager;

/** The kcal bar chart (from the steps tab's detail button) and the steps line chart of the sports page, on a known step history. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ChartsTest {

    @After
    public void tearDown() {
        AppStartTest.resetARouter();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static float number(Activity activity, int id) throws Exception {
        return NumberFormat.getInstance().parse(text(activity, id)).floatValue();
    }

    @Test
    public void kcalChartSumsTheWeekFromTheStepHistory() throws Exception {
        // every day of the history holds 50000 steps: 1864.8 kcal a day
        StepSyncManager.INSTANCE.recordSteps(50000);
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new HomeStepsFragment()).commitNow();
        home.findViewById(IdRes.detailButton).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(KcalActivity.class.getName(), next.getComponent().getClassName());

        Activity kcal = Robolectric.buildActivity(KcalActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1864.8f, number(kcal, IdRes.min_text), 0.01f);   // the highest day
        assertEquals(13053.6f, number(kcal, IdRes.max_text), 0.05f);  // the week's total
        assertEquals(1864.8f, number(kcal, IdRes.step_text), 0.01f);  // the average
        assertEquals("7", text(kcal, IdRes.color_text));               // days over 1500 kcal
        AppStartTest.screenshot(kcal);
    }

    @Test
    public void lineChartTapShowsThatDaysFiguresAndDetailOpensTheWebPage() throws Exception {
        StepSyncManager.INSTANCE.recordSteps(2000);
        Activity sports = Robolectric.buildActivity(SportsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        LineChart chart = sports.findViewById(IdRes.line_chart);
        chart.draw(new Canvas(Bitmap.createBitmap(chart.getWidth(), chart.getHeight(), Bitmap.Config.ARGB_8888)));  // on screen
        float x = chart.getWidth() / 2f;
        float y = chart.getHeight() / 2f;
        chart.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        chart.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
        // 2000 steps: 1.2 km, walked in 20 minutes (hours and seconds of 0 are left out)
        assertEquals(":20:", text(sports, IdRes.tv_duration));
        shadowOf(Looper.getMainLooper()).idle();
        AppStartTest.screenshot(sports);

        sports.findViewById(IdRes.layout_detail).performClick();
        assertEquals(WebActivity.class.getName(), shadowOf(sports).getNextStartedActivity().getComponent().getClassName());
    }
}
