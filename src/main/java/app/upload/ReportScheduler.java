package app.upload;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.didiglobal.booster.instrument.ShadowHandlerThread;
import com.didiglobal.booster.instrument.ShadowThread;

import data.log.model.LogRecord;

import app.core2.StatsReporter;
import app.core2.TaskExecutor;
import app.request.BatchBody;
import app.request.BatchListener;
import app.request.BatchRequest;
import sdk.http.UploadResponse;
import sdk.http.Uploader;
import sdk.info.stats.init.UploadPolicy;
import hw.info.report.ActivityLifecycleTracker;
import hw.info.report.EventBuffer;
import hw.info.report.EventLogger;
import hw.info.report.NetworkReporter;
import hw.info.report.ReflectiveInfoProxy;
import app.util.storage.EventFileStore;
import app.util.storage.IdUtils;
import app.util.storage.SettingsStore;
import app.util.storage.TimeChecks;
import app.util.storage.ValueTypes;
import app.sdk.AppSdk;
import net.selrelix.NetworkUtils;
import app.usertag.UserTagManager;
import app.startup.StringDecoder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class ReportScheduler extends UploadTarget {
    public static long lastRunTime;

    public final List<LogRecord> pendingRecords = Collections.synchronizedList(new ArrayList<LogRecord>());

    public final List<List<LogRecord>> batches = Collections.synchronizedList(new ArrayList<List<LogRecord>>());

    public final List<LogRecord> failedRecords = Collections.synchronizedList(new ArrayList<LogRecord>());
    public AtomicBoolean uploading = new AtomicBoolean(false);
    public Handler handler;
    // the record and its policy share one message: the record is kept under its class's name (the hidden
    // names are one empty text, and the policy put after it would take its place)
    public final String recordKey = LogRecord.class.getName();
    public final String indexKey = StringDecoder.decode("");
    public final String messageKey = StringDecoder.decode("");

    public ReportScheduler() {
        ShadowHandlerThread thread  = new ShadowHandlerThread(getTag(), StringDecoder.decode(""));
        ShadowThread.setThreadName(thread, StringDecoder.decode(""));
        thread.start();
        Looper looper = thread.getLooper();
        createHandler(looper);
        EventBuffer.init(AppSdk.getContext(), looper);
    }

    public final void storeRecord(final Message msg) {
        int policy;
        LogRecord logRecord = (LogRecord) msg.getData().getSerializable(recordKey);
        policy = msg.getData().getInt(indexKey);
        if (logRecord != null) {
            if (pendingRecords.size() >= 1000) {
                pendingRecords.remove(0);
            }
            pendingRecords.add(logRecord);
        }
        boolean shouldRetry = false;
        if (NetworkReporter.isUninitialized(StringDecoder.decode("")) || StatsReporter.getInstance() == null) {
            return;
        }
        boolean reqInfo = policy == UploadPolicy.NETWORK_REQUIRED.ordinal();
        if (uploading.get()) {
            return;
        }
        if (!reqInfo || !NetworkUtils.isNetworkAvailable(AppSdk.getContext())) {
            shouldRetry = true;
        }
        if (shouldRetry) {
            scheduleRetry();
            return;
        }
        scheduleSend(StringDecoder.decode(""));
    }

    public final void clearPendingRecords() {
        if (EventFileStore.writeEventsLegacy(pendingRecords, getFilePrefix())) {
            pendingRecords.clear();
        }
    }

    public final void scheduleRetry() {
        Message message = this.handler.obtainMessage();
        message.what = 2;
        this.handler.removeMessages(2);
        this.handler.sendMessageDelayed(message, 1000);
    }

    public final void sendEvent(String str) {
        Message message = this.handler.obtainMessage();
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(""), str);
        message.what = 12;
        message.setData(bundle);
        this.handler.sendMessage(message);
    }

    public void scheduleNextReport() {
        lastRunTime = System.currentTimeMillis();

        long savedTimestamp = SettingsStore.getSavedTimestamp();

        if (TimeChecks.isWithinOneMinute(savedTimestamp)) {
            this.handler.sendMessageDelayed(this.handler.obtainMessage(15), 15000);  // 15 seconds
            return;
        }

        if (TimeChecks.isWithinFiveMinutes(savedTimestamp)) {
            this.handler.sendMessageDelayed(this.handler.obtainMessage(15), 60000);   // 1 minute
            return;
        }

        this.handler.sendMessageDelayed(this.handler.obtainMessage(15), 300000);   // 5 minutes
    }

    public final void reportUsageTime() {
        long lastRunTimeStamp = System.currentTimeMillis() - lastRunTime;

        if (lastRunTimeStamp > 0 && lastRunTimeStamp < 10 * 60 * 1000) {
            long totalSoFar = lastRunTimeStamp + SettingsStore.getSavedTimestamp();

            SettingsStore.saveTimestamp(totalSoFar);

            Bundle bundle = new Bundle();
            bundle.putString(StringDecoder.decode(""), StringDecoder.decode(""));
            bundle.putString(StringDecoder.decode(""), StringDecoder.decode(""));
            bundle.putInt(StringDecoder.decode(""), UserTagManager.getState());
            bundle.putLong(StringDecoder.decode(""), lastRunTimeStamp);
            bundle.putLong(StringDecoder.decode(""), totalSoFar);
            EventLogger.getLogger().logEventWithData(67301493, bundle);
        }

        scheduleNextReport();
    }

    public void scheduleFlushLater() {
        this.handler.removeMessages(5);
        Message message = this.handler.obtainMessage();
        message.what = 5;
        this.handler.sendMessageDelayed(message, 300000);
    }

    public final void scheduleStartCheck() {
        Message message = this.handler.obtainMessage();
        message.what = 10;
        this.handler.removeMessages(10);
        this.handler.sendMessageDelayed(message, 200);
    }

    public final void scheduleSend(String str) {
        this.handler.removeMessages(3);
        Message message = this.handler.obtainMessage();
        message.what = 3;
        this.handler.sendMessageDelayed(message, 500);
    }

    public final void checkClockDrift() {
        long elapsed = System.currentTimeMillis() - SettingsStore.getStoredLong();
        if (elapsed > 600000 || elapsed < 0) {
            EventBuffer.checkBufferedEvents();
        }
    }

    public final void processBundle(Bundle bundle) {
        EventBuffer.recordEvent(bundle.getString(StringDecoder.decode("")));
    }

    public final void processMessage(Message message) {
        if (!this.uploading.get()) {
            if (NetworkUtils.isNetworkAvailable(AppSdk.getContext())) {
                scheduleSend(message.getData().getString(messageKey));
            } else {
                scheduleRetry();
            }
        }
    }

    public final void flushLogs() {
        ActivityLifecycleTracker.permitCheckBirthdayAction();
    }

    public final void splitAndUpload(Bundle bundle) {
        if (bundle == null) {
            return;
        }
        List<LogRecord> allRecords = new ArrayList<>();
        allRecords.addAll(pendingRecords);
        allRecords.addAll(EventFileStore.readEventsLegacy(this.getFilePrefix()));
        // Split all records into batches of at most 100
        int batchCount = Double.valueOf(Math.ceil(allRecords.size() * 1.0 / 100.0)).intValue();
        for (int i = 0; i < batchCount; i++) {
            if (i + 1 == batchCount) {
                List<LogRecord> batch = new ArrayList<>();
                int size = allRecords.size();
                for (int i2 = i * 100; i2 < size; i2++) {
                    batch.add(allRecords.get(i2));
                }
                this.batches.add(batch);
            } else {
                List<LogRecord> batch = new ArrayList<>();
                int i2 = (i + 1) * 100;
                for (int i3 = i * 100; i3 < i2; i3++) {
                    batch.add(allRecords.get(i3));
                }
                this.batches.add(batch);
            }
        }
        allRecords.clear();
        this.pendingRecords.clear();
        int uploadType = getUploadType();

        if (this.batches != null && this.batches.size() > 0) {
            startUpload(this.batches, StatsReporter.getInstance().getInfoProxy(), uploadType);
        }
    }

    public final void createHandler(Looper looper) {
        this.handler = new Handler(looper) {
            @Override
            public void handleMessage(Message message) {
                switch (message.what) {
                    case 1:
                        storeRecord(message);
                        return;
                    case 2:
                        clearPendingRecords();
                        return;
                    case 3:
                        if (!StatsReporter.getInstance().isStartedFlag()) {
                            return;
                        }
                        splitAndUpload(message.getData());
                        return;
                    case 5:
                        flushLogs();
                        return;
                    case 10:
                        clearFailedRecords();
                        return;
                    case 11:
                        processMessage(message);
                        return;
                    case 12:
                        processBundle(message.getData());
                        return;
                    case 15:
                        reportUsageTime();
                        return;
                    default:
                        return;
                }
            }
        };
    }

    public final void enqueueRecord(LogRecord logRecord, int policy) {
        Message message = this.handler.obtainMessage();
        message.what = 1;
        Bundle bundle = new Bundle();
        bundle.putSerializable(recordKey, logRecord);
        bundle.putInt(indexKey, policy);
        message.setData(bundle);
        this.handler.sendMessage(message);
    }

    public void scheduleEvent(String eventJson, long delay) {
        Message message = this.handler.obtainMessage();
        message.what = 11;
        this.handler.removeMessages(11);
        Bundle bundle = new Bundle();
        bundle.putString(messageKey, eventJson);
        message.setData(bundle);
        this.handler.sendMessageDelayed(message, delay);
    }

    public final void uploadBatch(List<List<LogRecord>> batches, int batchIndex, ReflectiveInfoProxy proxy,
                             final int uploadType, final ResultCallback callback) {
        boolean success = false;
        List<LogRecord> batch = batches.get(batchIndex);
        if (batch != null && batch.size() > 0) {
            BatchBody batchBody = new BatchBody(batch, null, IdUtils.generateId(AppSdk.getContext()), 0);
            Context context = AppSdk.getContext();
            BatchRequest request = new BatchRequest(context, proxy, batchBody, uploadType);
            UploadResponse response = new Uploader<BatchRequest>(context, request, new BatchListener(context, batchBody), false,
                    null, StringDecoder.decode("")).execute();
            if (response.status == 0) {
                success = true;
            }
            ValueTypes.ignoreEvent(response.status, request.getKey());
            if (!success) {
                Bundle bundle = new Bundle();
                bundle.putInt(StringDecoder.decode(""), response.status);
                EventLogger.report(5, bundle);
            } else if (batchIndex > 0) {
                // Upload the remaining batches from the last one down to the first
                uploadBatch(batches, batchIndex - 1, proxy, uploadType, callback);
                return;
            }
            callback.onResult(response.status, batchIndex);
        } else {
            callback.onResult(0, batchIndex);
        }
    }

    public void startUpload(final List<List<LogRecord>> batches, final ReflectiveInfoProxy proxy, final int uploadType) {
        if (this.uploading.get()) {
            EventLogger.report(32);
            return;
        }
        this.uploading.set(true);
        TaskExecutor.EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                uploadBatch(batches, batches.size() - 1, proxy, uploadType, new ResultCallback() {
                    @Override
                    public void onResult(int result, int index) {
                        if (result != 0) {
                            for (int i = 0; i <= index; i++) {
                                failedRecords.addAll(batches.get(i));
                            }

                            batches.clear();
                            uploading.set(false);
                            scheduleStartCheck();
                            StatsReporter.getInstance().retryLater(getUploadType());
                        } else {
                            batches.clear();
                            uploading.set(false);
                        }
                    }
                });
            }
        });
    }

    public boolean postTask(Runnable runnable) {
        return this.handler.post(runnable);
    }

    public void cancelFlush() {
        this.handler.removeMessages(5);
    }

    public final void clearFailedRecords() {
        if (EventFileStore.writeEventsLegacy(failedRecords, getFilePrefix())) {
            failedRecords.clear();
        }
    }


    public interface ResultCallback {
        void onResult(int result, int index);
    }
}
