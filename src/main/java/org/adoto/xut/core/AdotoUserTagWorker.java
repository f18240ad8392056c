package org.adoto.xut.core;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.usertag.work.UploadTask;

/** The user-tag work: uploads the device's tag info and stores the tag the server answers (UploadTask). */
public class AdotoUserTagWorker extends Worker {
    public AdotoUserTagWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    public Result doWork() {
        return Boolean.TRUE.equals(new UploadTask(getInputData()).call()) ? Result.success() : Result.retry();
    }

    /** The same work run soon, on a handler instead of WorkManager. */
    public static class DelayedTask implements Runnable {
        public final String name;
        public final Data data;

        public DelayedTask(String name, Data data) {
            this.name = name;
            this.data = data;
        }

        @Override
        public void run() {
            new UploadTask(data).call();
        }
    }
}
