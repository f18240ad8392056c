package app.monitor.state.core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/** Watches whether the app is in front (any of its activities started) and tells its listener each time that changes. */
public final class StateMonitor {

    public interface Listener {
        void onStateChanged(boolean foreground);
    }

    private static Listener listener;
    private static boolean registered;
    private static int startedCount;

    private StateMonitor() {
    }

    public static void init(Application application) {
        if (registered) {
            return;
        }
        registered = true;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
                startedCount++;
                if (startedCount == 1) {
                    notifyListener(true);
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                if (startedCount > 0) {
                    startedCount--;
                    if (startedCount == 0) {
                        notifyListener(false);
                    }
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    public static void setListener(Listener stateListener) {
        listener = stateListener;
    }

    private static void notifyListener(boolean foreground) {
        Listener current = listener;
        if (current != null) {
            current.onStateChanged(foreground);
        }
    }
}
