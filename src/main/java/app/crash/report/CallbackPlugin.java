package app.crash.report;

import crash.core.CrashCallback;
import crash.core.CrashContext;
import crash.core.CrashPlugin;

public class CallbackPlugin extends CrashPlugin {

    public CrashCallback callback;
    
    @Override
    public PluginResult classify(Thread thread, Throwable e) {
        if (null != callback && callback.isHandled(thread, e)) {
            return PluginResult.HANDLED;
        } else {
            return PluginResult.UNHANDLED;
        }
    }

    @Override
    public void handle(CrashContext crashContext, Thread thread, Throwable e) {
        if (null != callback) {
            callback.dismiss();
        }
    }
}
