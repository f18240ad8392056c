package app.prefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Looper;

import com.weldeza.common.utils.error.ErrorActivity;

import org.crashrecovery.service.CrashUploadActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The crash handler the app's start installs (App.initBasic: CrashHandler.init(app, ErrorActivity.class)). */
@RunWith(RobolectricTestRunner.class)
public class CrashHandlerTest {

    @Before // the app's start has installed it once already in this process
    @After
    public void reset() {
        CrashHandler.installed = false;
        CrashHandler.instance = null;
        Thread.setDefaultUncaughtExceptionHandler(null);
    }

    static Application debugApp() {
        Application app = RuntimeEnvironment.getApplication();
        app.getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        return app;
    }

    @Test
    public void mainThreadCrashOpensTheCrashScreen() {
        Application app = debugApp();
        CrashHandler.init(app, ErrorActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        assertSame(CrashHandler.instance, handler);

        handler.uncaughtException(Looper.getMainLooper().getThread(), new IllegalStateException("boom"));

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(CrashUploadActivity.class.getName(), started.getComponent().getClassName());
    }

    /** A crash within 10 s of the last one is not reported again (the last-crash time is read where it is written). */
    @Test
    public void repeatedCrashIsNotReportedAgain() {
        Application app = debugApp();
        CrashHandler.init(app, ErrorActivity.class);
        Thread main = Looper.getMainLooper().getThread();
        CrashHandler.instance.handleUncaught(main, new IllegalStateException("first"));
        shadowOf(app).getNextStartedActivity();

        CrashHandler.instance.handleUncaught(main, new IllegalStateException("again"));
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
