package app.core2;

import android.app.Application;
import android.os.Bundle;
import android.util.SparseIntArray;

import java.util.ArrayList;
import java.util.List;

import app.text.provider.SecondaryStrings;
import app.upload.DefaultReporter;
import app.upload.DelayedRetrier;
import app.upload.RealtimeReporter;
import app.upload.ReportScheduler;
import data.log.model.LogRecord;
import hw.info.report.ActivityLifecycleTracker;
import hw.info.report.ReflectiveInfoProxy;
import sdk.info.stats.init.UploadPolicy;

/**
 * The stats reporter: the tag that the events reported from now on carry, and the events sent, kept in order
 * until the upload (app.upload) starts, then handed to its reporters.
 */
public final class StatsReporter {
    private static final StatsReporter instance = new StatsReporter();

    private volatile String tag;

    /** Events waiting for the upload; the oldest are dropped past this many. */
    static final int MAX_PENDING = 1000;
    private final List<Event> pending = new ArrayList<>();

    /** One stats event as EventDispatcher hands it on. */
    public static final class Event {
        public final String name;
        public final int level;
        public final Bundle bundle;
        public final int value;
        public final int startTime;
        public final long time;
        public final boolean offline;
        public final boolean realtime;
        public final String category;
        public final String label;
        public final String tag;

        Event(String name, int level, Bundle bundle, int value, int startTime, long time, boolean offline,
              boolean realtime, String category, String label, String tag) {
            this.name = name;
            this.level = level;
            this.bundle = bundle;
            this.value = value;
            this.startTime = startTime;
            this.time = time;
            this.offline = offline;
            this.realtime = realtime;
            this.category = category;
            this.label = label;
            this.tag = tag;
        }
    }

    private volatile boolean started;
    private ReportScheduler defaultReporter;
    private ReportScheduler realtimeReporter;
    private DelayedRetrier retrier;
    private ReflectiveInfoProxy infoProxy;
    /** Started activities, by process. */
    private final SparseIntArray counters = new SparseIntArray();

    private StatsReporter() {
    }

    /** Starts the upload: its reporters, the activity tracker, and the events sent before. */
    public synchronized void start(Application application) {
        if (started) {
            return;
        }
        defaultReporter = DefaultReporter.create();
        realtimeReporter = RealtimeReporter.create();
        retrier = DelayedRetrier.create();
        ActivityLifecycleTracker.register(application);
        synchronized (pending) {
            started = true;
            for (Event event : takePending()) {
                add(event);
            }
        }
    }

    /** The reporter of an upload type. */
    public ReportScheduler getReporter(int uploadType) {
        return uploadType == realtimeReporter.getUploadType() ? realtimeReporter : defaultReporter;
    }

    /** Retries the failed upload of a type a little later. */
    public void retryLater(int uploadType) {
        retrier.scheduleDelayed(uploadType);
    }

    public boolean isStartedFlag() {
        return started;
    }

    /** The app's identity as the uploads carry it (SecondaryStrings gives it). */
    public synchronized ReflectiveInfoProxy getInfoProxy() {
        if (infoProxy == null) {
            try {
                infoProxy = new ReflectiveInfoProxy(SecondaryStrings.class.getName());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        return infoProxy;
    }

    /** Keeps the number of started activities of a process; returns those of all processes. */
    public int addCounter(int pid, int count) {
        synchronized (counters) {
            counters.put(pid, count);
            int total = 0;
            for (int i = 0; i < counters.size(); i++) {
                total += counters.valueAt(i);
            }
            return total;
        }
    }

    /** Reports a change of the app's state (to the foreground, to the background) as an event. */
    public void reportCode(int code) {
        send(null, code, null, false, UploadPolicy.DEFERRED);
    }

    /** The app came to the foreground: the session stays open, the usage time is counted. */
    public void pauseTasks() {
        if (started) {
            defaultReporter.cancelFlush();
            defaultReporter.postTask(defaultReporter::scheduleNextReport);
        }
    }

    /** The app went to the background: the session ends after a while. */
    public void resumeTasks() {
        if (started) {
            defaultReporter.scheduleFlushLater();
        }
    }

    /** The app went to the background: what the reporters hold is sent. */
    public void fillBundle(Bundle bundle) {
        if (started) {
            defaultReporter.scheduleEvent(String.valueOf(bundle), 0);
            realtimeReporter.scheduleEvent(String.valueOf(bundle), 0);
        }
    }

    /** Sends an event with an id: AppSdk.dispatchEvent and the stats code's own events. */
    public void send(String name, int id, Bundle bundle, boolean realtime, UploadPolicy policy) {
        add(new Event(name, id, bundle, 0, 0, System.currentTimeMillis(), policy == UploadPolicy.DEFERRED, realtime,
                null, null, tag));
    }

    public static StatsReporter getInstance() {
        return instance;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    /** Sends an event carrying the current tag. */
    public void sendEventWithTag(String name, int level, Bundle bundle, int value, int startTime, long time,
                                 boolean offline, boolean realtime, String category, String label) {
        add(new Event(name, level, bundle, value, startTime, time, offline, realtime, category, label, tag));
    }

    /** Sends an event without a tag. */
    public void sendEvent(String name, int level, Bundle bundle, int value, int startTime, long time,
                          boolean offline, boolean realtime, String category, String label) {
        add(new Event(name, level, bundle, value, startTime, time, offline, realtime, category, label, null));
    }

    private void add(Event event) {
        synchronized (pending) {
            if (started) {
                LogRecord record = new LogRecord(event.name, event.level, event.time, event.bundle, event.tag);
                UploadPolicy policy = event.offline ? UploadPolicy.DEFERRED : UploadPolicy.NETWORK_REQUIRED;
                (event.realtime ? realtimeReporter : defaultReporter).enqueueRecord(record, policy.ordinal());
                return;
            }
            if (pending.size() >= MAX_PENDING) {
                pending.remove(0);
            }
            pending.add(event);
        }
    }

    /** Hands the events sent so far to the upload and forgets them. */
    public List<Event> takePending() {
        synchronized (pending) {
            List<Event> events = new ArrayList<>(pending);
            pending.clear();
            return events;
        }
    }
}
