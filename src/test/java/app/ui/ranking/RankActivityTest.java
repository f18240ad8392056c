package app.ui.ranking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weldeza.stepcount.AppStartTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.R;

/** The phone-settings guide: it lists its steps, and a tapped step opens the phone's settings page of this app. */
@RunWith(RobolectricTestRunner.class)
public class RankActivityTest {

    @After
    public void tearDown() {
        AppStartTest.resetARouter();
    }

    @Test
    public void aStepOpensThePhoneSettingsOfThisApp() throws Exception {
        RankActivity guide = (RankActivity) AppStartTest.launch(RankActivity.class.getName());
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = guide.findViewById(R.id.rv_list);
        assertEquals(3, list.getAdapter().getItemCount());
        TextView title = list.getChildAt(1).findViewById(R.id.tv_title);
        assertEquals(guide.getString(R.string.rank_battery_title), title.getText().toString());

        list.getChildAt(1).performClick();
        Intent started = shadowOf(guide).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(guide.getPackageName(), started.getData().getSchemeSpecificPart());
    }
}
