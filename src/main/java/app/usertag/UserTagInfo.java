/*
 * Contract for a user tag source: background permission, tag, device id, enabled flag and config,
 * plus the CacheWatcher members.
 */
package app.usertag;

import app.cache.CacheWatcher;

public interface UserTagInfo extends CacheWatcher {

    boolean canRunInBackground();

    String getUserTag();

    String getDeviceId();

    boolean isEnabled();

    String getConfig();
}
