package service;

import android.content.Context;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import app.cursor.ipc.PrefsStore;
import app.network.monitor.NetworkMonitor;
import app.sdk.AppSdk;
import remote.config.client.RemoteConfigClient;

/**
 * The config engine's values. They are kept in one PrefsStore file (shared by the app's processes) and read
 * here by key; a value that is a JSON object is a group of params (getString(group, key, def) reads one).
 * reload() reads the file again and tells the key listeners of Cache about every key whose value changed.
 */
public final class ConfigReader {
    public static final ConfigReader INSTANCE = new ConfigReader();
    public static final String FILE = "sdk_config";

    private final HashMap<String, String> values = new HashMap<>();

    private ConfigReader() {
    }

    private String value(String key) {
        if (key == null) {
            return null;
        }
        synchronized (values) {
            return values.get(key);
        }
    }

    public int getInt(String key, int def) {
        try {
            String v = value(key);
            return v == null ? def : Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    public long getLong(String key, long def) {
        try {
            String v = value(key);
            return v == null ? def : Long.parseLong(v.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    public String getString(String key, String def) {
        String v = value(key);
        return v == null ? def : v;
    }

    public String getString(String group, String key, String def) {
        Map<String, String> params = params(value(group));
        String v = params == null ? null : params.get(key);
        return v == null ? def : v;
    }

    private static Map<String, String> params(String json) {
        if (json == null || !json.trim().startsWith("{")) {
            return null;
        }
        try {
            JSONObject object = new JSONObject(json);
            HashMap<String, String> map = new HashMap<>();
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String k = keys.next();
                map.put(k, object.optString(k));
            }
            return map;
        } catch (Exception e) {
            return null;
        }
    }

    /** Reloads the stored values, and asks the remote config for fresh ones once the app has set it up. */
    public static void refresh() {
        reload();
        RemoteConfigClient client = RemoteConfigClient.getInstance();
        if (client != null) {
            client.fetchAsync();
        }
    }

    /** Reloads the stored values; listeners of each changed key are told, with its params when it has them. */
    public static void reload() {
        Context context = AppSdk.getContext();
        if (context == null) {
            return;
        }
        HashMap<String, String> fresh = new HashMap<>();
        for (Map.Entry<String, ?> e : PrefsStore.getAll(context, FILE).entrySet()) {
            if (e.getValue() != null) {
                fresh.put(e.getKey(), String.valueOf(e.getValue()));
            }
        }
        HashMap<String, String> changed = new HashMap<>();
        synchronized (INSTANCE.values) {
            for (Map.Entry<String, String> e : fresh.entrySet()) {
                if (!e.getValue().equals(INSTANCE.values.get(e.getKey()))) {
                    changed.put(e.getKey(), e.getValue());
                }
            }
            INSTANCE.values.clear();
            INSTANCE.values.putAll(fresh);
        }
        for (Map.Entry<String, String> e : changed.entrySet()) {
            NetworkMonitor.notifyKey(e.getKey());
            Map<String, String> params = params(e.getValue());
            if (params != null) {
                NetworkMonitor.notifyKeyWithData(e.getKey(), params);
            }
        }
    }
}
