package app.event.tracking.builder;

import android.os.Bundle;
import android.text.TextUtils;

import app.common.Priority;
import app.core2.StatsReporter;
import app.core2.TaskExecutor;
import app.startup.StringDecoder;

public class EventFactory extends BaseEvent {


    /**
     * Creates an event with the default name, not offline and realtime.
     */
    public static EventFactory createDefault() {
        return create(StringDecoder.decode(""), false, true);
    }

    /**
     * Same as {@link #create(String, boolean, boolean)} with offline false and realtime true.
     */
    public static EventFactory createNamed(String name) {
        return create(name, false, true);
    }

    /**
     * Creates an event with the given name, which must not be empty.
     */
    public static EventFactory create(String name, boolean offline, boolean realtime) {
        if (TextUtils.isEmpty(name)) {
            throw new IllegalArgumentException(StringDecoder.decode(""));
        }
        return new EventFactory(name, Priority.HIGH.ordinal(), offline, realtime);
    }

    /**
     * Turns this event into an event builder with the same settings.
     */
    public EventBuilder toBuilder() {
        return new EventBuilder(eventName, type, offline, realtime);
    }

    public EventFactory(String name, int type, boolean offline, boolean realtime) {
        super(name, type, offline, realtime);
    }

    /**
     * Sends the event. Returns this for chaining.
     */
    public EventFactory sendWith(int level, Bundle bundle) {
        submit(level, bundle, 0, StringDecoder.decode(""), StringDecoder.decode(""));
        return this;
    }

    /**
     * Passes the tag to the stats reporter on the executor, unless it is empty or an excluded value.
     */
    public void reportAsync(final String tag) {

        if ((tag == null || "".equals(tag) || StringDecoder.decode("").equals(tag) ||
                        StringDecoder.decode("").equals(tag))) {
            return;
        }

        TaskExecutor.EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                StatsReporter.getInstance().setTag(tag);
            }
        });

    }

}
