package app.event.tracking.builder;

import android.os.Bundle;

import app.common.Priority;
import app.startup.StringDecoder;
import app.util.storage.TimestampHelper;

public final class EventBuilder extends BaseEvent {

    public int level = 0;

    public long timestamp = -1L;

    public EventBuilder(String eventName, int type, boolean offline, boolean realtime) {
        super(eventName, type, offline, realtime);
    }
    public EventBuilder setCategory(String category) {
        TimestampHelper.validate(category);
        return this;
    }

    public Bundle attachTimestamp(final Bundle bundle) {
        Bundle output = (bundle != null) ? bundle : new Bundle();
        if (timestamp >= 0) {
            output.putLong(StringDecoder.decode(""), timestamp);
        }
        return output;
    }

    public EventBuilder lowerPriority() {
        if (type == Priority.HIGH.ordinal()) {
            type = Priority.LOW.ordinal();
        }

        return this;
    }


    public EventBuilder send(int level, Bundle bundle) {
        submit(level, attachTimestamp(bundle), this.level, StringDecoder.decode(""), StringDecoder.decode(""));
        return this;
    }

    public EventBuilder setStartTime(String startTime) {
        this.timestamp = TimestampHelper.parseTime(startTime);
        return this;
    }

}
