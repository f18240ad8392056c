package data.log.model;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;

/** One stats event as it is kept (in memory and in EventFileStore's files) and uploaded. */
public class LogRecord implements Serializable {
    private static final long serialVersionUID = 1L;

    public final String name;
    public final int id;
    public final long time;
    public final String tag;
    /** The event's parameters as JSON text. */
    public final String params;

    public LogRecord(String name, int id, long time, Bundle bundle, String tag) {
        this.name = name;
        this.id = id;
        this.time = time;
        this.tag = tag;
        JSONObject json = new JSONObject();
        if (bundle != null) {
            for (String key : bundle.keySet()) {
                try {
                    json.put(key, String.valueOf(bundle.get(key)));
                } catch (JSONException ignored) {
                }
            }
        }
        this.params = json.toString();
    }

    /** The record's data as it goes into an upload batch. */
    public JSONObject getD() {
        JSONObject json = new JSONObject();
        try {
            json.put("name", name);
            json.put("id", id);
            json.put("time", time);
            json.put("tag", tag);
            json.put("params", new JSONObject(params));
        } catch (JSONException ignored) {
        }
        return json;
    }
}
