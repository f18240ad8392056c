package app.crash.report;

import android.content.Context;

import java.io.File;
import java.lang.reflect.Method;

import crash.core.CrashContext;
import crash.core.CrashPlugin;
import app.startup.StringDecoder;

public class CacheFileCollector extends CrashPlugin {

    public final Context context;

    public CacheFileCollector(Context ctx) {
        context = ctx;
    }

    @Override
    public void handle(CrashContext context, Thread thread, Throwable thrown) {
        File logs = new File(this.context.getExternalCacheDir().getPath() + StringDecoder.decode(""));
        if (logs.exists()) {
            callStatic(StringDecoder.decode(""));
            File[] logFiles = logs.listFiles();
            if (logFiles != null) {
                for (File file : logFiles) {
                    try {
                        String name = file.getName();
                        if (!name.startsWith(StringDecoder.decode(""))) {
                            name = StringDecoder.decode("") + name;
                        }
                        context.files().put(name, file);
                        context.setPolicy(StringDecoder.decode(""), CrashContext.ReportStage.COLLECTED);
                    } catch (Throwable ignore) {
                    }
                }
            }
        }
    }

    // Invokes a static one-string method looked up by reflection, ignoring any failure
    public final void callStatic(String args) {
        try {
            Class<?> klass = Class.forName(StringDecoder.decode(""));
            Method method = klass.getMethod(StringDecoder.decode(""), String.class);
            method.setAccessible(true);
            method.invoke(null, args);
        } catch (Exception ignore) {
        }
    }
}
