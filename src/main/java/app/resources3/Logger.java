/*
 * Routes debug, warning and error log calls to a pluggable Printer held in a static field. Until
 * printer is assigned, every call returns without output.
 */
package app.resources3;

public class Logger {
    /**
     * Implementations receive the tag, message and varargs unchanged; Logger does no formatting
     * itself.
     */
    public interface Printer {

        void d(
                String tag,
                String message,
                Object... args);

        void w(
                String tag,
                String message,
                Object... args);

        void printErrStackTrace(
                String tag,
                Throwable tr,
                String message,
                Object... args);
    }

    /**
     * Null by default; assign a Printer before any log calls whose output must be seen.
     */
    public static Printer printer;

    public static void warn(String tag,
                            String message,
                            Object... args) {
        if(null != printer){
            printer.w(tag, message, args);
        }
    }

    public static void debug(String tag,
                             String message,
                             Object... args) {
        if(null != printer){
            printer.d(tag, message, args);
        }
    }

    public static void logError(String tag,
                                Throwable tr,
                                String message,
                                Object... args) {
        if(null != printer){
            printer.printErrStackTrace(tag, tr, message, args);
        }
    }
}
