/*
 * A PreferenceWatcher that polls ReferrerCache for referrer data, then stores a CacheManager flag
 * and forwards an event through TrackerManager's bridge. It follows the same loop as DeviceWatcher
 * but has no foreground check. The watched preference file is named after the package plus a
 * decoded suffix.
 */
package app.sync;

import android.content.SharedPreferences;
import android.text.TextUtils;

import hw.wlu.wh.cache.CacheManager;
import app.referrer.ReferrerCache;
import app.sdk.AppSdk;
import app.startup.StringDecoder;

/**
 * 引荐信息检测器 - 检测引荐信息是否就绪
 */
public class PackageWatcher extends PreferenceWatcher implements SharedPreferences.OnSharedPreferenceChangeListener {

    @Override
    public String getPrefName() {
        return AppSdk.getContext().getPackageName() + StringDecoder.decode("");
    }

    @Override
    public void work() {
        // At most six tries, one second apart. The loop stops early once isComplete is true or a
        // non-empty referrer arrives, and interrupts are ignored.
        for (int i = 0; i < 6; i++) {
            if (isComplete()) {
                break;
            }
            String referrer = ReferrerCache.loadReferrer(AppSdk.getContext());
            if (TextUtils.isEmpty(referrer)) {
                try {
                    Thread.sleep(1000L);
                } catch (InterruptedException ignored) {
                }
            } else {
                CacheManager.putLong(StringDecoder.decode(""), 1L);
                TrackerManager.getInstance().forwardEvent(StringDecoder.decode(""));
                break;
            }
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
