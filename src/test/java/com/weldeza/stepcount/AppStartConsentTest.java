package com.weldeza.stepcount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.view.View;

import com.weldeza.stepcount.project.AppTinkerApplication;
import com.weldeza.stepcount.splash.StringIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import app.startup.AppBootstrap;

/** The manifest's Application (Tinker → App) runs App's whole start, with the consent not given and given. */
@RunWith(RobolectricTestRunner.class)
public class AppStartConsentTest {

    @Test
    public void startRunsToItsEndWithoutConsent() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof AppTinkerApplication);
        // AppBootstrap.setup is App.onCreate's last step before the consent-only part
        assertSame(app, AppBootstrap.application);

        Activity first = AppStartTest.launch(null);
        assertEquals(View.VISIBLE, first.findViewById(StringIds.ID_055D).getVisibility());
    }

    @Test
    public void startRunsToItsEndWithConsent() throws Exception {
        AppStartTest.launch(null).findViewById(StringIds.ID_0560).performClick();

        // the next start of the app, as after a restart, now with the consent given
        Application again = new AppTinkerApplication();
        ReflectionHelpers.callInstanceMethod(Application.class, again, "attach",
                ClassParameter.from(Context.class, RuntimeEnvironment.getApplication().getBaseContext()));
        again.onCreate();

        assertSame(again, AppBootstrap.application);
        assertTrue(AppBootstrap.initialized);
        Activity first = AppStartTest.launch(null);
        assertEquals(View.GONE, first.findViewById(StringIds.ID_055D).getVisibility());
    }
}
