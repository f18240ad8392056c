/*
 * Packs a method's arguments into an Android Bundle under decoded keys and passes it to
 * AppSdk.dispatchEvent, together with a decoded name and a fixed numeric code. The four static
 * methods differ only in which values go into the Bundle and which code is sent. Nothing is
 * returned and no state is kept between calls.
 */
package app.events;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import app.sdk.AppSdk;

import app.startup.StringDecoder;

public class EventReporter {

    /**
     * context is only dereferenced when optionalName is null or empty; then the simple class name
     * of the passed Context, such as an Activity subclass, becomes the screen name.
     */
    public static void reportScreen(Context context, String optionalName) {
        String screenName = TextUtils.isEmpty(optionalName) ? context.getClass().getSimpleName() : optionalName;
        Bundle payload = new Bundle();
        payload.putString(StringDecoder.decode(""), screenName);
        AppSdk.dispatchEvent(StringDecoder.decode(""), 67297141, payload);
    }

    public static void reportEvent(String eventName) {
        Bundle payload = new Bundle();
        payload.putString(StringDecoder.decode(""), eventName);
        AppSdk.dispatchEvent(StringDecoder.decode(""), 67285621, payload);
    }

    /**
     * param4 is stored with putLong, so whatever reads this Bundle must fetch that key as a long,
     * not as a string.
     */
    public static void reportTimed(String eventName, String param2, String param3, long param4) {
        Bundle payload = new Bundle();
        payload.putString(StringDecoder.decode(""), eventName);
        payload.putString(StringDecoder.decode(""), param2);
        payload.putString(StringDecoder.decode(""), param3);
        payload.putLong(StringDecoder.decode(""), param4);
        AppSdk.dispatchEvent(StringDecoder.decode(""), 84071797, payload);
    }

    /**
     * All five values go in as strings, in argument order, each under its own decoded key.
     */
    public static void reportDetailed(String param1, String param2, String param3, String param4, String param5) {
        Bundle payload = new Bundle();
        payload.putString(StringDecoder.decode(""), param1);
        payload.putString(StringDecoder.decode(""), param2);
        payload.putString(StringDecoder.decode(""), param3);
        payload.putString(StringDecoder.decode(""), param4);
        payload.putString(StringDecoder.decode(""), param5);
        AppSdk.dispatchEvent(StringDecoder.decode(""), 84071285, payload);
    }
}
