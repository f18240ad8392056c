package hw.wlu.wh.cache;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.preference.PreferenceManager;

import com.weldeza.stepcount.AppStartTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.device2.DeviceEnvironmentCheck;
import app.startup.StringDecoder;

/** The started app's persistent device id, read back by a fresh load, and the flag its start's permission check keeps. */
@RunWith(RobolectricTestRunner.class)
public class DeviceIdStoreTest {

    @After
    public void tearDown() {
        AppStartTest.resetARouter();
    }

    @Test
    public void theIdSurvivesARestartOfTheStore() throws Exception {
        AppStartTest.launch(null);
        // the id handed in is kept (a new one cannot be made here: its hidden paddings are empty)
        assertEquals("first", DeviceIdHelper.getIdFor("first"));
        // a fresh load reads the id from its file; an id handed in then does not replace it
        assertEquals("first", new DeviceIdHelper.IdStore(DeviceIdHelper.instance.getIdStore().file).resolveId("other"));
    }

    @Test
    public void theKeptPermissionAnswerBecomesTheStoresFlag() throws Exception {
        AppStartTest.launch(null);
        Context app = RuntimeEnvironment.getApplication();
        assertEquals(1L, flagAfterCheck(app, true));
        assertEquals(0L, flagAfterCheck(app, false));
    }

    private static long flagAfterCheck(Context app, boolean granted) throws Exception {
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean(StringDecoder.decode(""), granted).commit();
        long wanted = granted ? 1 : 0;
        DeviceEnvironmentCheck.runAsyncCheck(app);
        for (int i = 0; i < 100 && DeviceIdHelper.getLong(StringDecoder.decode(""), -1) != wanted; i++) {
            Thread.sleep(20);
        }
        return DeviceIdHelper.getLong(StringDecoder.decode(""), -1);
    }
}
