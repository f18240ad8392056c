package app.core2;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * The stats reporter: the tag that the events reported from now on carry, and the events sent, kept in order
 * until the upload (app.upload) takes them.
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

    private StatsReporter() {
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
