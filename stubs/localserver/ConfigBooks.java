/*
 * The local server's remote config (part of the stand-in server, see {@link LocalServer}): the values its
 * operator set ({@link #set}), by key. POST /config carries the keys the app asks for (RemoteConfigClient's
 * "keys" with the app's params); the answer holds the value of each asked key that is set.
 */
package localserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ConfigBooks {
    private static final Map<String, String> VALUES = new LinkedHashMap<>();

    /** The operator's side: sets a value the server serves from now on. */
    public static synchronized void set(String key, String value) {
        VALUES.put(key, value);
    }

    static synchronized Map<String, String> values(JsonObject body) {
        Map<String, String> answer = new LinkedHashMap<>();
        JsonElement keys = body.get("keys");
        if (keys != null && keys.isJsonArray()) {
            for (JsonElement key : keys.getAsJsonArray()) {
                String name = key.getAsString();
                if (VALUES.containsKey(name)) answer.put(name, VALUES.get(name));
            }
        }
        return answer;
    }
}
