package com.app.common.user;

/** Posted on the app's EventBus when the user's data has changed; the home screen checks the task permission again. */
public final class UserDataChangedEvent {
}
