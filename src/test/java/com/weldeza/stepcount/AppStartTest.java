package com.weldeza.stepcount;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.alibaba.android.arouter.exception.InitException;
import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/** Starts the app as a user would: the manifest's Application and launcher (or -Dstart.activity=CLASS). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStartTest {

    static Intent launchIntent() {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull("launcher intent from manifest", launch);
        return launch;
    }

    /** Android creates the manifest's content providers as the app starts; Robolectric leaves that to the test. */
    public static void startProviders() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        for (ProviderInfo info : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            Robolectric.setupContentProvider(Class.forName(info.name).asSubclass(ContentProvider.class), info.authority);
        }
    }

    public static Activity launch(String className) throws Exception {
        startProviders();
        Intent intent = launchIntent();
        if (className != null) {
            intent = new Intent(RuntimeEnvironment.getApplication(), Class.forName(className));
        }
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** ARouter keeps its route table per process; each test's Application gets a fresh one (call in @After). */
    public static void resetARouter() {
        try {
            ARouter.openDebug();              // destroy() only works in debug mode
            ARouter.getInstance().destroy();
        } catch (InitException notInitialized) {
            // not started
        }
    }

    public static File screenshot(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File(System.getProperty("screenshot.dir", "target/screenshots"),
                activity.getClass().getSimpleName() + ".png");
        out.getParentFile().mkdirs();
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
        System.out.println("screenshot: " + out.getAbsolutePath());
        return out;
    }

    /** The README's start command (with the local server): -Dtest=AppStartTest#startApp [-Dstart.activity=CLASS]. */
    @Test
    public void startApp() throws Exception {
        localserver.LocalServer.start();
        try {
            Activity activity = launch(System.getProperty("start.activity"));
            for (int i = 0; i < 40; i++) {  // the screen's first answers from the local server
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(50);
            }
            assertTrue(screenshot(activity).length() > 0);
        } finally {
            localserver.LocalServer.stop();  // other tests' sandboxes start their own
        }
    }
}
