package app.sync;

import android.content.SharedPreferences;
import android.text.TextUtils;

import hw.wlu.wh.cache.CacheManager;
import app.startup.StringDecoder;
import app.usertag.UserTagManager;

/** Tracker that waits for the user tag the server gives (UserTagManager keeps it in its prefs file). */
public class UserPrefWatcher extends PreferenceWatcher implements SharedPreferences.OnSharedPreferenceChangeListener {

    @Override
    public String getPrefName() {
        return UserTagManager.PREFS_NAME;
    }

    @Override
    public void work() {
        if (!isComplete() && !TextUtils.isEmpty(UserTagManager.getCachedTag())) {
            CacheManager.putLong(StringDecoder.decode(""), 1L);
            TrackerManager.getInstance().forwardEvent(StringDecoder.decode(""));
        }
    }

    @Override
    public boolean isComplete() {
        return CacheManager.containsKey(StringDecoder.decode(""));
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sp, String key) {
        if (key != null && key.equals(StringDecoder.decode(""))) {
            refresh();
        }
    }
}
