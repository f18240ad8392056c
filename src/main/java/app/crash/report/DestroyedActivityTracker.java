package app.crash.report;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import app.startup.StringDecoder;
import crash.core.CrashContext;
import crash.core.CrashPlugin;

import java.util.LinkedHashMap;
import java.util.Map;

public class DestroyedActivityTracker extends CrashPlugin implements Application.ActivityLifecycleCallbacks {

    public Map<String, String> recentActivities = createLruMap(50);

    public DestroyedActivityTracker(Application app) {
        app.registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        try {
            String token = activity.getWindow().getAttributes().token.toString();
            String activityName = activity.getClass().getSimpleName();
            recentActivities.put(token, activityName);
        } catch (Throwable ignored) {
        }
    }

    @Override
    public void handle(CrashContext crashContext, Thread thread, Throwable e) {
        if (e.getClass().getSimpleName().contains(StringDecoder.decode(""))) {
            String msg = e.getMessage();
            int markerIndex = msg.indexOf(StringDecoder.decode(""));
            int startIndex = markerIndex < 0 ? -1
                    : markerIndex + StringDecoder.decode("").length();
            int endIndex = msg.indexOf(StringDecoder.decode(""));
            if (startIndex >= 0 && endIndex >= 0 && endIndex >= startIndex) {
                String token = msg.substring(startIndex, endIndex);
                String activityName = recentActivities.get(token);
                Log.e(StringDecoder.decode(""), StringDecoder.decode("") + activityName);
                crashContext.entries().putText(StringDecoder.decode(""), activityName);
            }
        }
    }

    public static <K, V> Map<K, V> createLruMap(final int maxEntries) {
        final int capacity = maxEntries * 10 / 7;
        return new LinkedHashMap<K, V>(capacity, 0.7f, true) {
            @Override
            public boolean removeEldestEntry(Map.Entry<K, V> eldest) {
                return size() > maxEntries;
            }
        };
    }
}
