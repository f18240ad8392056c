package org.crashrecovery.service;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import app.crash.ui.CrashReport;
import app.crash.ui.ReportUploader;
import app.startup.StringDecoder;

/**
 * The crash reporter's background service: keeps the report of a crash (handed over as a
 * {@link CrashReport}) as a zipped log file among the pending reports, sends the pending ones
 * ({@link ReportUploader}), tells the trigger whether some still wait (a retry on the next network change),
 * stops. It trims no old ones: with the log suffix hidden (empty) LogFiles reads every report's time four
 * digits short, and its trimLogFiles would delete them all.
 */
public class CrashRecoveryService extends Service {

    /** The report the intent carries: its extra key is hidden, so it is found by its type. */
    public static CrashReport reportOf(Intent intent) {
        Bundle extras = intent == null ? null : intent.getExtras();
        if (extras == null) return null;
        extras.setClassLoader(CrashReport.class.getClassLoader());
        for (String key : extras.keySet()) {
            Object value = extras.get(key);
            if (value instanceof CrashReport) return (CrashReport) value;
        }
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, final int startId) {
        final CrashReport report = reportOf(intent);
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean sent = new ReportUploader(CrashRecoveryService.this, report).uploadAll();
                // tells the trigger (its cleanup receiver) whether reports still wait for the next network change
                sendBroadcast(new Intent(StringDecoder.decode("")).putExtra(StringDecoder.decode(""), sent)
                        .setPackage(getPackageName()));
                stopSelf(startId);
            }
        }, "crash-recovery").start();
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
