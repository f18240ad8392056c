package com.weldeza.common.lifecycle;

/** EventBus event: the app came to the front (true) or went to the background (false). */
public final class FrontEvent {
    private final boolean front;

    public FrontEvent(boolean front) {
        this.front = front;
    }

    public boolean isFront() {
        return front;
    }
}
