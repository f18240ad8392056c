package com.app.common.event;

/** Posted on the app's EventBus when the app comes to the front (true) or goes to the back (false). */
public final class LoginStateEvent {
    private final boolean state;

    public LoginStateEvent(boolean state) {
        this.state = state;
    }

    public final boolean getState() {
        return state;
    }
}
