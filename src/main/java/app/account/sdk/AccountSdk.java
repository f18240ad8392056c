package app.account.sdk;

import android.content.Context;
import android.os.Bundle;

/**
 * The app's account layer settings: the extra values every account request carries (the converter's extras),
 * the debug flag, the analytics report hook and the server-error handler.
 */
public final class AccountSdk {
    private static final Converter converter = new Converter();
    private static Parser parser;
    private static ErrorHandler errorHandler;

    private AccountSdk() {
    }

    public static Converter getConverter() {
        return converter;
    }

    public static Parser getParser() {
        return parser;
    }

    public static ErrorHandler getErrorHandler() {
        return errorHandler;
    }

    public static final class Converter {
        private final Bundle extras = new Bundle();
        private boolean debug;
        private boolean errorHandler;

        // A copy, so that callers can add their own values without changing the shared ones
        public Bundle getExtras() {
            return new Bundle(extras);
        }

        public boolean isDebug() {
            return debug;
        }

        public boolean getErrorHandler() {
            return errorHandler;
        }
    }

    public interface Parser {
        void report(int event, Bundle data);
    }

    public interface ErrorHandler {
        void handle(Context context, int code, String message);
    }
}
