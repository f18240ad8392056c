package crash.core;

/**
 * A part of the crash handler: on an uncaught error it first says what should happen to the
 * process ({@link #classify}), then adds what it knows to the report ({@link #collectCrashInfo},
 * {@link #handle}), and is told when the report is done ({@link #dismiss}).
 */
public abstract class CrashPlugin {

    public enum PluginResult {
        KILL,
        HANDLED,
        SLOW_KILL,
        UNHANDLED
    }

    public PluginResult classify(Thread thread, Throwable throwable) {
        return PluginResult.UNHANDLED;
    }

    public void collectCrashInfo(CrashContext crashContext, Thread thread, Throwable throwable) {
    }

    public void handle(CrashContext crashContext, Thread thread, Throwable throwable) {
    }

    public void dismiss() {
    }
}
