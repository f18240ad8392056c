package app.account.login;

import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.provider.Settings;

import com.weldeza.stepcount.AppStartTest;
import com.weldeza.stepcount.splash.StringIds;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.account.model.AccountRecord;
import hw.lwb.wh.wh.account.AccountStore;
import localserver.LocalServer;

/** The started app signs a new device in as a guest (the mine bridge's refreshAccount at the start). */
@RunWith(RobolectricTestRunner.class)
public class GuestSignInTest {

    @After
    public void tearDown() {
        LocalServer.stop();
        AppStartTest.resetARouter();
    }

    @Test
    public void theStartedAppSignsTheDeviceInAsAGuest() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4");  // as a device has
        LocalServer.start();
        AppStartTest.launch(null).findViewById(StringIds.ID_0560).performClick();   // consent
        AccountRecord kept = null;
        for (int i = 0; i < 200 && kept == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
            kept = AccountStore.loadAccount(app);
        }
        assertNotNull(kept);
        assertNotNull(kept.accountId);
    }
}
