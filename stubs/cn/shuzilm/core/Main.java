// Stand-in for the Shumeng device-id SDK (not served here; its native library cannot load on the JVM): a
// device-id service. It makes one random query id for the device the first time it is asked and answers the
// same id after that; it keeps the data and config it is given. Only the members the app calls.
package cn.shuzilm.core;

import android.content.Context;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class Main {
    private static String queryId;
    private static final Map<String, String> data = new ConcurrentHashMap<>();

    private Main() {
    }

    public static void init(Context context, String appKey) {
    }

    public static synchronized String getQueryID(Context context, String channel, String message) {
        if (queryId == null) queryId = UUID.randomUUID().toString();
        return queryId;
    }

    /** Answers the query id through the listener; the map is the data set so far. */
    public static Map<String, String> getQueryID(Context context, String channel, String message, int option,
                                                 Listener listener) {
        String id = getQueryID(context, channel, message);
        if (listener != null) listener.handler(id);
        return data;
    }

    public static int setData(String key, String value) {
        data.put(key, value == null ? "" : value);
        return 0;
    }

    public static void setConfig(String key, String value) {
        data.put(key, value == null ? "" : value);
    }

    public static Map<String, String> onEvent(Context context, String userId, String event, String label, int option,
                                              Listener listener) {
        return getQueryID(context, userId, event, option, listener);
    }
}
