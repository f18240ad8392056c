package app.patch.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.weldeza.common.config.ApiConfig;
import com.weldeza.common.utils.error.ErrorActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import app.core2.StatsReporter;
import app.core2.TaskExecutor;
import app.startup.StringDecoder;
import okhttp3.OkHttpClient;

/** The hot patch after the start has installed it (AppTinkerApplication → App → PatchManager.install/init). */
@RunWith(RobolectricTestRunner.class)
public class PatchRunTest {

    /** The check runs 5 s after the install; the patch's name and md5 are read from an asset whose hidden name is empty. */
    @Test
    public void patchCheckRunsFromTheStartAndStopsWithoutPatchInfo() {
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(app.patch.PatchManager.isInstalled());
        PatchManager manager = PatchManager.getInstance();
        assertNotNull(ForegroundReceiver.instance.handler);  // registered by the install's first message
        assertTrue(manager.lastCheckTime > 0);                // the check is queued
        assertNull(manager.buildPatchInfo());
    }

    /** The download's digest has a hidden (empty) algorithm name: each of its three tries is refused and reported. */
    @Test
    public void patchDownloadIsRefusedAndReported() throws Exception {
        StatsReporter.getInstance().takePending();
        PatchManager.PatchInfo patch = new PatchManager.PatchInfo(PatchManager.getInstance().applicationLike,
                ApiConfig.INSTANCE.getBaseUrl() + "patch", "0123456789abcdef0123456789abcdef", null);
        List<File> accepted = new ArrayList<>();
        File target = new File(RuntimeEnvironment.getApplication().getFilesDir(), "patch");
        new PatchDownloader.DownloadTask(new OkHttpClient(), patch, target, accepted::add).call();

        assertTrue(accepted.isEmpty());
        TaskExecutor.EXECUTOR.submit((Callable<Object>) () -> null).get(5, TimeUnit.SECONDS);
        List<StatsReporter.Event> events = StatsReporter.getInstance().takePending();
        assertEquals(3, events.size());
        assertEquals(67240821, events.get(0).level);
    }

    /**
     * The idle report that leads to the restart is only scheduled once no activity is started. The receiver is
     * registered by the process's first install (its state is the process's), so the test clears it and hands it the
     * broadcast itself.
     */
    @Test
    public void restartWaitsForTheBackground() {
        ForegroundReceiver receiver = ForegroundReceiver.instance;
        receiver.startedActivities = 0;
        receiver.handler.removeMessages(16);
        ActivityController<ErrorActivity> screen = Robolectric.buildActivity(ErrorActivity.class).setup();
        receiver.onReceive(RuntimeEnvironment.getApplication(), new Intent(StringDecoder.decode("")));  // a patch waits
        assertTrue(receiver.reportPending);
        assertFalse(receiver.handler.hasMessages(16));

        screen.pause().stop();
        assertTrue(receiver.handler.hasMessages(16));
    }
}
