/*
 * Schedules the user tag worker, choosing a background Handler or WorkManager by delay. Delays
 * under 900,000 ms (15 minutes) post a delayed task to the handler. Longer ones build a one-time,
 * network-constrained request and enqueue it as unique work; exceptions there are logged as an
 * event rather than thrown.
 */
package app.usertag.work;

import android.os.Bundle;
import android.os.Handler;

import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import app.sdk.AppSdk;

import app.startup.StringDecoder;

import app.upload.stats.Logger;

import app.background.BackgroundLooperHolder;

import java.util.concurrent.TimeUnit;

import org.adoto.xut.core.AdotoUserTagWorker;

public class WorkScheduler {
    /**
     * Bound to the looper of a shared background thread, so posted tasks run off the main thread.
     */
    public static Handler handler = new Handler(BackgroundLooperHolder.thread().getLooper());

    public static void enqueue(Data data, long delay) {
        // Short delays run on the background handler instead of WorkManager
        if (delay < 900 * 1000) {
            // Clearing every pending callback leaves only the latest short-delay task. For
            // example, posting 5 s and then 10 s leaves only the 10 s task. The long-delay path
            // below does not clear the handler.
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(new AdotoUserTagWorker.DelayedTask(StringDecoder.decode(""), data), delay);
            return;
        }
        // The request only waits for a connected network; battery, charging and storage conditions
        // are explicitly off.
        Constraints mConstraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .setRequiresBatteryNotLow(false)
                .setRequiresCharging(false)
                .setRequiresStorageNotLow(false)
                .build();

        try {
            // Cancelling first means the KEEP policy below finds no earlier pending request under
            // that name to keep.
            WorkManager.getInstance(AppSdk.getContext()).cancelUniqueWork(StringDecoder.decode(""));
            // Failed runs retry with a linear backoff in 10-second steps.
            OneTimeWorkRequest request = (new OneTimeWorkRequest.Builder(AdotoUserTagWorker.class))
                    .setInputData(data)
                    .setConstraints(mConstraints)
                    .setInitialDelay(delay, TimeUnit.MILLISECONDS)
                    .setBackoffCriteria(BackoffPolicy.LINEAR, 10 * 1000, TimeUnit.MILLISECONDS)
                    .build();
            WorkManager.getInstance(AppSdk.getContext()).enqueueUniqueWork(StringDecoder.decode(""), ExistingWorkPolicy.KEEP, request);
        } catch (Exception e){
            // Any exception from building or enqueuing is reported with its message as event
            // 84037493 and not rethrown.
            Bundle bundle = new Bundle();
            bundle.putString(StringDecoder.decode(""), StringDecoder.decode(""));
            bundle.putString(StringDecoder.decode(""), e.getMessage());
            Logger.logEvent(84037493, bundle, false);
        }
    }
}
