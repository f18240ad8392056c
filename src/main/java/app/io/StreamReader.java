package app.io;

import java.io.Closeable;
import java.io.IOException;

/** Stream helpers. */
public final class StreamReader {
    private StreamReader() {
    }

    /** Closes a stream quietly (null allowed). */
    public static final class IoCloser {
        private IoCloser() {
        }

        public static void close(Closeable closeable) {
            if (closeable == null) {
                return;
            }
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }
}
