package sdk.core.api;

/** What the app allows the config engine (NetworkMonitor.initialize): in RESTRICTED mode it reads the device id itself. */
public final class EngineOptions {

    public enum Mode {
        NORMAL,
        RESTRICTED
    }

    private final Mode mode;

    public EngineOptions(Mode mode) {
        this.mode = mode;
    }

    public Mode getMode() {
        return mode;
    }
}
