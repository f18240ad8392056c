package app.ui.toast;

import android.os.Handler;
import android.os.Looper;

/**
 * @description 主线程Handler单例
 */
public final class MainHandler {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public final static class MainHandlerCompanion {
        public MainHandlerCompanion() {
        }

        public Handler getMainHandler() {
            return MainHandler.mainHandler;
        }

        public Handler getHandler() {
            return getMainHandler();
        }
    }

    public static final MainHandlerCompanion companion = new MainHandlerCompanion();
}
