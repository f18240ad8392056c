package app.sync;

import android.text.TextUtils;

import hw.wlu.wh.cache.CacheManager;
import app.startup.StringDecoder;
import app.usertag.UserTagManager;

/** Tracker that looks, each time the trackers are built, for the user tag the server gave (UserTagManager). */
public class UserPrefWatcher extends PreferenceWatcher {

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
}
