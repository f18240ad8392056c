package app.sync;

import android.content.Context;
import android.content.SharedPreferences;

import app.sdk.AppSdk;

/**
 * A tracker that waits for a value: refresh() runs its work on the trackers' executor until it is complete; a
 * tracker that listens to its SharedPreferences file is refreshed by the file's changes meanwhile.
 */
public abstract class PreferenceWatcher {

    public abstract String getPrefName();

    public abstract void work();

    public abstract boolean isComplete();

    private SharedPreferences prefs() {
        return AppSdk.getContext().getSharedPreferences(getPrefName(), Context.MODE_PRIVATE);
    }

    public void refresh() {
        if (isComplete()) {
            stopWatching();
            return;
        }
        if (this instanceof SharedPreferences.OnSharedPreferenceChangeListener) {
            prefs().registerOnSharedPreferenceChangeListener((SharedPreferences.OnSharedPreferenceChangeListener) this);
        }
        TrackerManager.executorOf(TrackerManager.getInstance()).execute(new Runnable() {
            @Override
            public void run() {
                work();
                if (isComplete()) {
                    stopWatching();
                }
            }
        });
    }

    public void stopWatching() {
        if (this instanceof SharedPreferences.OnSharedPreferenceChangeListener) {
            prefs().unregisterOnSharedPreferenceChangeListener((SharedPreferences.OnSharedPreferenceChangeListener) this);
        }
    }
}
