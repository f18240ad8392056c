package app.crash2;

import android.util.Log;

import app.crash.config.AppInfo;
import app.filter.Filter;

/** Wraps an uncaught-exception handler so that the errors the crash filter names do not end the app. */
public final class UncaughtHandlers {

    public static Thread.UncaughtExceptionHandler wrapChain(final Thread.UncaughtExceptionHandler handler,
                                                            final Filter filter) {
        return new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable throwable) {
                if (filter != null && filter.matches(throwable)) {
                    Log.w("UncaughtHandlers", "filtered", throwable);
                    return;
                }
                handler.uncaughtException(thread, throwable);
            }
        };
    }

    public static Thread.UncaughtExceptionHandler wrapChain(Thread.UncaughtExceptionHandler handler, AppInfo config) {
        return wrapChain(handler, config.getStorage());
    }
}
