package app.core.identity;

import app.sdk.AppSdk;
import app.usertag.DefaultUserTagInfo;

/**
 * The trackers' config (TrackerManager), also the user-tag info they submit: which ids the trackers collect.
 * The app's default collects them all: the OAID, the network facts, the known packages, and the Shumeng id; its
 * payload id (CachedPayload) is the device id, with no other id and no extra data.
 */
public class DeviceIdSource extends DefaultUserTagInfo {

    public boolean shouldFetchOaid() {
        return true;
    }

    public boolean hasOaidSupport() {
        return true;
    }

    public boolean shouldCollectNetwork() {
        return true;
    }

    public boolean isLimited() {
        return true;
    }

    public String getAlternateId() {
        return null;
    }

    public String getDeviceSerial() {
        return AppSdk.getDeviceId();
    }

    public String getExtra() {
        return null;
    }
}
