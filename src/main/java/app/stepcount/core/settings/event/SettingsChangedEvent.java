package app.stepcount.core.settings.event;

/**
 * EventBus event: the timer settings were changed (TimerSettingsFragment posts its three slider values);
 * the first, the 3000 to 30000 slider's, is the step goal that the steps tab reads.
 */
public final class SettingsChangedEvent {
    private final int target;

    public SettingsChangedEvent(int target, int threshold, int delay) {
        this.target = target;
    }

    public int target() {
        return target;
    }
}
