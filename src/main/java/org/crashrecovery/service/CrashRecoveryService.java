package org.crashrecovery.service;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import app.crash.ui.CrashReport2;
import app.prefs.LogFiles;
import app.prefs.StorageDirs;
import app.prefs.ZipCache;

/**
 * The crash reporter's background service: keeps the report of a crash (handed over as a
 * {@link CrashReport2}) as a zipped log file among the pending reports, trims old ones, stops.
 */
public class CrashRecoveryService extends Service {

    /** The report the intent carries: its extra key is hidden, so it is found by its type. */
    public static CrashReport2 reportOf(Intent intent) {
        Bundle extras = intent == null ? null : intent.getExtras();
        if (extras == null) return null;
        extras.setClassLoader(CrashReport2.class.getClassLoader());
        for (String key : extras.keySet()) {
            Object value = extras.get(key);
            if (value instanceof CrashReport2) return (CrashReport2) value;
        }
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, final int startId) {
        final CrashReport2 report = reportOf(intent);
        new Thread(new Runnable() {
            @Override
            public void run() {
                keep(report);
                stopSelf(startId);
            }
        }, "crash-recovery").start();
        return START_NOT_STICKY;
    }

    public void keep(CrashReport2 report) {
        ZipCache cache = report == null ? null : report.callback;
        if (cache != null) {
            LogFiles.writeReport(this, cache, StorageDirs.resolveInBaseDir(this, cache.getCacheDir()));
            cache.clear();
        }
        LogFiles.trimLogFiles(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
