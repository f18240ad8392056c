package app.common;

/** How urgently a tracked event is sent. */
public enum Priority {
    HIGH,
    LOW
}
