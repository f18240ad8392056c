package app.util.storage;

/** Checks of the values a tracked event carries: a category must be named, a start time is epoch milliseconds. */
public final class TimestampHelper {
    private TimestampHelper() {
    }

    public static void validate(String value) {
        if (value == null || value.trim().isEmpty()) {
            throw new IllegalArgumentException("empty category");
        }
    }

    /** The time in epoch milliseconds, or -1 when the text is not one. */
    public static long parseTime(String value) {
        if (value == null) {
            return -1L;
        }
        try {
            long time = Long.parseLong(value.trim());
            return time >= 0 ? time : -1L;
        } catch (NumberFormatException e) {
            return -1L;
        }
    }
}
