/*
 * Fallback UserTagInfo that reports no tag, no device id and a disabled state, and returns a
 * config decoded from a fixed byte array. Only canRunInBackground depends on the device and on
 * cached state.
 */
package app.usertag;

import android.os.Build;

import hw.wlu.wh.cache.CacheManager;

import app.device2.ByteDecoder;

import app.device2.DeviceChecks;

import app.startup.StringDecoder;

public class DefaultUserTagInfo implements UserTagInfo {

    @Override
    public boolean canRunInBackground() {
        // True only on Android 8.0 (API 26) or later. Even then it also needs the brand/installer
        // check to fail, or the cached integer under the decoded key to be positive.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
                (!DeviceChecks.isBrandOrInstallerMatch()
                        || CacheManager.getInt(StringDecoder.decode(""), 0L) > 0);
    }

    @Override
    public String getUserTag() {
        return null;
    }

    @Override
    public String getDeviceId() {
        return null;
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    public static final byte[] emptyBytes = {};
    @Override
    public String getConfig() {
        return ByteDecoder.decode(emptyBytes);
    }
}
