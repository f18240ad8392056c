package app.device2;

/** Holds the listener the config engine hands the file layer at its start (NetworkMonitor.initialize). */
public final class FileUtils {

    /** Told about the file layer; no member is called on it. */
    public interface Callback {
    }

    private static volatile Callback callback;

    private FileUtils() {
    }

    public static void setCallback(Callback cb) {
        callback = cb;
    }
}
