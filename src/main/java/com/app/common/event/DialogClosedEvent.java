package com.app.common.event;

/** Posted on the app's EventBus when a coin result dialog has closed; the home screen then refreshes. */
public final class DialogClosedEvent {
}
