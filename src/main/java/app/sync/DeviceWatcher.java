/*
 * A PreferenceWatcher that waits for AppSdk to report a device ID, then records a flag in
 * CacheManager and forwards an event through TrackerManager's bridge. isComplete looks for a
 * CacheManager key, and work stops polling as soon as that key exists. A change to one decoded
 * preference key calls refresh. TrackerManager lists this watcher only in debug builds.
 */
package app.sync;

import android.content.SharedPreferences;
import android.text.TextUtils;

import hw.wlu.wh.cache.CacheManager;
import app.device2.PackageKeys;
import app.sdk.AppSdk;
import app.startup.StringDecoder;

/**
 * 设备 ID 检测器 - 检测设备 ID 是否就绪
 */
public class DeviceWatcher extends PreferenceWatcher implements SharedPreferences.OnSharedPreferenceChangeListener {

    @Override
    public String getPrefName() {
        return PackageKeys.getPackageKey(AppSdk.getContext());
    }

    @Override
    public void work() {
        // In the background the loop is skipped entirely, and a flag is stored unless the watcher
        // already counts as complete.
        if (!AppSdk.isAppForeground()) {
            if (!isComplete()) {
                CacheManager.putLong(StringDecoder.decode(""), 1L);
            }
            return;
        }

        // Polls up to six times with a 1000 ms sleep between tries, so the calling thread can
        // block for about six seconds. An interrupt is swallowed and polling goes on.
        for (int i = 0; i < 6; i++) {
            if (isComplete()) {
                break;
            }
            String deviceId = AppSdk.getDeviceId();
            if (TextUtils.isEmpty(deviceId)) {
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
