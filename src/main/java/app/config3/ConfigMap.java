package app.config3;

import app.startup.StringDecoder;

import java.util.HashMap;
import java.util.Map;

public class ConfigMap {
    public static final Map<String, String> entries = new HashMap<String, String>();
    static {
        entries.put(StringDecoder.decode(""), StringDecoder.decode(""));
        entries.put(StringDecoder.decode(""), StringDecoder.decode(""));
        entries.put(StringDecoder.decode(""), StringDecoder.decode(""));
        entries.put(StringDecoder.decode(""), StringDecoder.decode(""));
        entries.put(StringDecoder.decode(""), StringDecoder.decode(""));
        entries.put(StringDecoder.decode(""), StringDecoder.decode(""));
        entries.put(StringDecoder.decode(""), StringDecoder.decode(""));
        entries.put(StringDecoder.decode(""), StringDecoder.decode(""));
        entries.put(StringDecoder.decode(""), StringDecoder.decode(""));
        entries.put(StringDecoder.decode(""), StringDecoder.decode(""));
        entries.put(StringDecoder.decode(""), StringDecoder.decode(""));
        entries.put(StringDecoder.decode(""), StringDecoder.decode(""));
        entries.put(StringDecoder.decode(""), StringDecoder.decode(""));
        entries.put(StringDecoder.decode(""), StringDecoder.decode(""));
        entries.put(StringDecoder.decode(""), StringDecoder.decode(""));
        entries.put(StringDecoder.decode(""), StringDecoder.decode(""));
        entries.put(StringDecoder.decode(""), StringDecoder.decode(""));
        entries.put(StringDecoder.decode(""), StringDecoder.decode(""));
        entries.put(StringDecoder.decode(""), StringDecoder.decode(""));
        entries.put(StringDecoder.decode(""), StringDecoder.decode(""));
        entries.put(StringDecoder.decode(""), StringDecoder.decode(""));
        entries.put(StringDecoder.decode(""), StringDecoder.decode(""));
        entries.put(StringDecoder.decode(""), StringDecoder.decode(""));
        entries.put(StringDecoder.decode(""), StringDecoder.decode(""));
        entries.put(StringDecoder.decode(""), StringDecoder.decode(""));
        entries.put(StringDecoder.decode(""), StringDecoder.decode(""));
        entries.put(StringDecoder.decode(""), StringDecoder.decode(""));
    }



    public static boolean enabled = true;

    public static int getSchemaVersion() {
        return 2;
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static Map<String, String> getEntries() {
        return entries;
    }
}
