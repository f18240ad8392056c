package app.crash.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Looper;
import android.os.Parcel;

import com.weldeza.common.utils.error.ErrorActivity;

import org.crashrecovery.service.CrashRecoveryService;
import org.crashrecovery.service.CrashDetailsActivity;
import org.crashrecovery.service.CrashUploadActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import app.prefs.CrashHandler;
import app.prefs.SharedPrefs;
import app.prefs.StorageDirs;
import app.prefs.ZipCache;
import app.startup.StringDecoder;
import localserver.LocalServer;

/** The crash handler the start installs (CrashHandler.init), its report, the crash dialog, the upload and its retry. */
@RunWith(RobolectricTestRunner.class)
public class CrashReportTest {

    /** The start (App.initBasic) installs it once a process: a test's new Application gets its own. */
    @Before
    public void installedByTheStart() {
        Application app = RuntimeEnvironment.getApplication();
        if (CrashHandler.instance == null || CrashHandler.instance.context != app) {
            reset();
            CrashHandler.init(app, ErrorActivity.class);
        }
    }

    @After
    public void reset() {
        CrashHandler.installed = false;
        CrashHandler.instance = null;
        Thread.setDefaultUncaughtExceptionHandler(null);
        LocalServer.stop();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the recovery service as Android would for the intent, and waits for its upload thread. */
    static void runService(Intent intent) throws InterruptedException {
        assertEquals(CrashRecoveryService.class.getName(), intent.getComponent().getClassName());
        Robolectric.buildService(CrashRecoveryService.class, intent).create().startCommand(0, 1);
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getName().equals("crash-recovery")) thread.join(20000);
        }
        idle();
    }

    /** A zipped report kept by an earlier run, among the pending ones. */
    static File keptReport(Application app) throws Exception {
        File kept = new File(StorageDirs.getBaseDir(app), String.valueOf(System.currentTimeMillis()));
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(kept))) {
            zip.putNextEntry(new ZipEntry("trace"));
            zip.write("IllegalStateException".getBytes());
        }
        return kept;
    }

    @Test
    public void backgroundCrashLeavesItsReportOnDisk() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        idle();

        Thread worker = new Thread(() -> {
            throw new IllegalStateException("database open");
        });
        worker.start();
        worker.join();

        // a release build hands the report to the recovery service, written to disk on the way
        Intent service = shadowOf(app).getNextStartedService();
        ZipCache report = CrashRecoveryService.reportOf(service).callback;
        Parcel parcel = Parcel.obtain();
        parcel.writeString(report.serializedFile.getAbsolutePath());
        parcel.setDataPosition(0);
        ZipCache onDisk = ZipCache.CREATOR.createFromParcel(parcel);
        assertEquals("database open", onDisk.error.getMessage());
        assertFalse(onDisk.entries.textEntries.isEmpty());
        assertEquals(report.entries.textEntries, onDisk.entries.textEntries);
    }

    @Test
    public void failedUploadIsSentOnTheNextNetworkChange() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File kept = keptReport(app);
        SharedPrefs.writeFlagSync(app, true);  // the user let reports be sent
        idle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        runService(shadowOf(app).getNextStartedService());  // the server is not there
        assertTrue(kept.exists());

        LocalServer server = LocalServer.start();
        CrashHandler.instance.notifier.lastTriggerTime -= Duration.ofHours(1).toMillis();  // it starts the service once an hour
        app.sendBroadcast(new Intent(StringDecoder.decode("")));  // the network change the trigger waits for
        idle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        runService(shadowOf(app).getNextStartedService());

        assertEquals(1, server.crashReports.reports().size());
        assertEquals("trace", server.crashReports.reports().get(0).entries.get(0));
        assertFalse(kept.exists());
    }

    /**
     * The crash screen gets the report; its dialog's Send runs ReportTask. The dialog itself cannot show here: its
     * report and dialog type share one hidden argument key, so it finds no report and ends the process.
     */
    @Test
    public void crashScreenGetsTheReportAndSendSendsThePendingOnes() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        app.getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        File kept = keptReport(app);
        LocalServer server = LocalServer.start();
        idle();
        CrashHandler.instance.uncaughtException(Looper.getMainLooper().getThread(), new IllegalStateException("boom"));

        Intent screen = shadowOf(app).getNextStartedActivity();
        assertEquals(CrashUploadActivity.class.getName(), screen.getComponent().getClassName());
        CrashReport report = CrashRecoveryService.reportOf(screen);
        assertEquals("boom", report.callback.error.getMessage());

        Activity activity = Robolectric.buildActivity(CrashDetailsActivity.class).create().get();
        // the crash's own report cannot be zipped while its entry names are hidden (all empty): not all is sent
        assertFalse(new ReportTask(activity, report).doInBackground());
        assertEquals(1, server.crashReports.reports().size());
        assertEquals(report.osVersion, server.crashReports.reports().get(0).appKey);
        assertFalse(kept.exists());
    }
}
