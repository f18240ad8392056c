package app.event.tracking.builder;

import android.annotation.SuppressLint;

import app.event.tracking.TrackedEvent;

@SuppressLint("LongLogTag")
public abstract class BaseEvent extends TrackedEvent {
    public BaseEvent(String eventName, int type, boolean offline, boolean realtime) {
        super(eventName, type, offline, realtime);
    }
}
