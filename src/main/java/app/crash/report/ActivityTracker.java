package app.crash.report;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

import crash.core.CrashContext;
import crash.core.CrashPlugin;
import app.startup.StringDecoder;

public class ActivityTracker extends CrashPlugin implements Application.ActivityLifecycleCallbacks {

    public static final String logTag = StringDecoder.decode("");
    public static final Object lock = new Object();
    public static int maxLogs = 50;
    public static String[] logBuffer = new String[50];
    public static int logIndex = 0;
    public static WeakReference<Activity> activityRef = null;
    public Application application;

    public ActivityTracker(Application app) {
        application = app;
        app.registerActivityLifecycleCallbacks(this);
    }

    // Writes an entry into the ring buffer, wrapping around once it is full
    public static void appendLog(String aString, String bString) {
        String logString = aString + StringDecoder.decode("") + bString;
        synchronized (lock) {
            if (logIndex >= maxLogs) {
                logIndex = 0;
            }
            logBuffer[logIndex] = logString;
            logIndex += 1;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstance) {
        appendLog(activity.getClass().getSimpleName(), StringDecoder.decode(""));
        activityRef = new WeakReference<Activity>(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        appendLog(activity.getClass().getSimpleName(), StringDecoder.decode(""));
        if (activityRef != null) {
            if (activity == activityRef.get()) {
                activityRef.clear();
                activityRef = null;
            }
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        appendLog(activity.getClass().getSimpleName(), StringDecoder.decode(""));
    }

    @Override
    public void onActivityResumed(Activity activity) {
        appendLog(activity.getClass().getSimpleName(), StringDecoder.decode(""));
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        appendLog(activity.getClass().getSimpleName(), StringDecoder.decode(""));
    }

    @Override
    public void onActivityStopped(Activity activity) {
        appendLog(activity.getClass().getSimpleName(), StringDecoder.decode(""));
    }

    @Override
    public void dismiss() {
        if (activityRef != null) {
            Activity activity = activityRef.get();
            if (activity != null) {
                activity.finish();
                activityRef = null;
            }
        }
    }

    // Dumps the ring buffer from the oldest to the newest entry
    public final void dumpLogs(CrashContext context) {
        synchronized (lock) {
            StringBuilder sb = new StringBuilder();
            try {
                int currIndex = 0;
                for (int i = logIndex; i < maxLogs; i++) {
                    if (logBuffer[i] != null) {
                        sb.append(currIndex);
                        sb.append(StringDecoder.decode(""));
                        sb.append(logBuffer[i]);
                        sb.append(StringDecoder.decode(""));
                        currIndex += 1;
                    }
                }
                for (int j = 0; j < logIndex; j++) {
                    if (logBuffer[j] != null) {
                        sb.append(currIndex);
                        sb.append(StringDecoder.decode(""));
                        sb.append(logBuffer[j]);
                        sb.append(StringDecoder.decode(""));
                        currIndex += 1;
                    }
                }
            } catch (Throwable ex) {
            }
            context.entries().putString(logTag, sb.toString());
        }
    }

    @Override
    public void handle(CrashContext context, Thread thread, Throwable thrown) {
        dumpLogs(context);
    }
}
