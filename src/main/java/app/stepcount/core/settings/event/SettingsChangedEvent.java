package app.stepcount.core.settings.event;

/** EventBus event: the daily step goal was changed; carries the new goal. */
public final class SettingsChangedEvent {
    private final int target;

    public SettingsChangedEvent(int target) {
        this.target = target;
    }

    public int target() {
        return target;
    }
}
