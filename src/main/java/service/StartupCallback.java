package service;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/** Registered with the SDK at its start: each time the app comes to the front again, the config is reloaded. */
public final class StartupCallback implements Application.ActivityLifecycleCallbacks {
    private int started;

    @Override
    public void onActivityStarted(Activity activity) {
        if (started++ == 0) {
            ConfigReader.refresh();
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (started > 0) {
            started--;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
