package app.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.IBinder;

import com.weldeza.stepcount.AppStartTest;

import org.hercules.prm.IResultCallback;
import org.hercules.prm.IServerBinder;
import org.hercules.prm.PermissionService;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import app.startup.AppInitializer;
import app.tasks.results.AcceptedResult;
import app.tasks.results.DeniedResult;
import app.tasks.results.DeniedForGoodResult;
import base.sdk.core.registry.StartupRegistry;
import hw.permission.PermissionRequester;

/** Permission requests: the start's request goes through the asking screen; each answer takes the code's path. */
@RunWith(RobolectricTestRunner.class)
public class PermissionRequestTest {
    private static final String CAMERA = Manifest.permission.CAMERA;
    private static final String[] ASKED = {CAMERA};

    /** A target as PermissionRequest's callers write one: methods marked for each result. */
    public static class Target {
        final List<String> heard = new ArrayList<>();

        @AcceptedResult void accepted(String[] p) { heard.add("accepted " + p[0]); }
        @DeniedResult void denied(String[] p) { heard.add("denied " + p[0]); }
        @DeniedForGoodResult void deniedForGood(String[] p) { heard.add("for good " + p[0]); }
    }

    @After
    public void tearDown() {
        AppStartTest.resetARouter();
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The screen PermissionRequest (or PermissionService) started, created, answered as the user did. */
    private static RequestActivity answer(boolean granted) {
        Intent started = shadowOf(app()).getNextStartedActivity();
        assertEquals(RequestActivity.class.getName(), started.getComponent().getClassName());
        RequestActivity screen = Robolectric.buildActivity(RequestActivity.class, started).setup().get();
        String[] asked = shadowOf(screen).getLastRequestedPermission().requestedPermissions;
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(app()).getNextStartedActivity().getAction());
        if (granted) shadowOf(app()).grantPermissions(asked);
        int[] results = new int[asked.length];
        java.util.Arrays.fill(results, granted ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        screen.onRequestPermissionsResult(RequestActivity.REQUEST_CODE, asked, results);
        assertTrue(screen.isFinishing());
        return screen;
    }

    @Test
    public void theStartsPermissionsAreAskedOnTheRequestScreen() throws Exception {
        AppStartTest.launch(null);
        while (shadowOf(app()).getNextStartedActivity() != null) {
            // the start's own screens
        }
        AppInitializer.instance.requestPermissions(app());   // its name is hidden (empty), as the start registers it
        PermissionRequester.requestPermissions();
        answer(false);
        StartupRegistry.register(ASKED);
        PermissionRequester.requestPermissions();
        answer(true);
        assertEquals(PackageManager.PERMISSION_GRANTED, app().checkSelfPermission(CAMERA));
    }

    @Test
    public void eachAnswerTakesItsPath() {
        Target target = new Target();
        PermissionRequest.create(app()).setTarget(target).withPermissions(ASKED).start();
        shadowOf(app().getPackageManager()).setShouldShowRequestPermissionRationale(CAMERA, true);
        answer(false);
        PermissionRequest.create(app()).setTarget(target).withPermissions(ASKED).start();
        shadowOf(app().getPackageManager()).setShouldShowRequestPermissionRationale(CAMERA, false);
        answer(false);
        PermissionRequest.create(app()).setTarget(target).withPermissions(ASKED).start();
        answer(true);
        PermissionRequest.create(app()).setTarget(target).withPermissions(ASKED).start();   // held: no screen
        assertNull(shadowOf(app()).getNextStartedActivity());
        assertEquals(java.util.Arrays.asList("denied " + CAMERA, "for good " + CAMERA, "accepted " + CAMERA,
                "accepted " + CAMERA), target.heard);
    }

    @Test
    public void anAnnotatedTargetIsAskedWhenARationaleIsDue() {
        Target target = new Target();
        PermissionRequest request = PermissionRequest.create(app()).setTarget(target).withPermissions(ASKED);
        request.showRationale = true;
        request.start();
        answer(true);
        assertEquals(java.util.Arrays.asList("accepted " + CAMERA), target.heard);
    }

    @Test
    public void theAnswerGivenAfterTheScreenTurnsReachesTheTarget() {
        Target target = new Target();
        PermissionRequest.create(app()).setTarget(target).withPermissions(ASKED).start();
        ActivityController<RequestActivity> screen =
                Robolectric.buildActivity(RequestActivity.class, shadowOf(app()).getNextStartedActivity()).setup();
        screen.recreate();   // the device turns while the system's dialog shows
        assertTrue(target.heard.isEmpty());
        shadowOf(app()).grantPermissions(ASKED);
        screen.get().onRequestPermissionsResult(RequestActivity.REQUEST_CODE, ASKED, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(java.util.Arrays.asList("accepted " + CAMERA), target.heard);
    }

    @Test
    public void anotherProcessHearsTheAnswerThroughPermissionService() throws Exception {
        IBinder service = Robolectric.buildService(PermissionService.class).create().get().onBind(new Intent());
        IServerBinder server = new IServerBinder.Stub.Proxy(service);
        List<String> heard = new ArrayList<>();
        IResultCallback callback = new IResultCallback.Stub() {
            @Override public void accept(String[] p) { heard.add("accepted " + p[0]); }
            @Override public void deny(String[] p) { heard.add("denied " + p[0]); }
        };
        server.registerCallback(7L, callback);
        server.requestpermission(7L, ASKED);
        answer(false);
        server.registerCallback(8L, callback);
        server.requestpermission(8L, ASKED);
        answer(true);
        assertEquals(java.util.Arrays.asList("denied " + CAMERA, "accepted " + CAMERA), heard);
    }
}
