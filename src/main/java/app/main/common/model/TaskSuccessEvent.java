package app.main.common.model;

/** Posted on the EventBus when the server has accepted a finished coin task (code == 1). */
public final class TaskSuccessEvent {
}
