package app.prefs;

import android.os.Bundle;

import app.sdk.AppSdk;
import app.startup.StringDecoder;

/**
 * Forwards events with a numeric id and parameters to the SDK.
 */
public class EventReporter {

    public static void reportEvent(int eventId, Bundle params) {
        AppSdk.dispatchEvent(StringDecoder.decode(""), eventId, params);
    }
}
