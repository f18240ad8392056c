package app.config.monitor.model;

/** A config update that Broadcasts.sendUpdate announces by its entry's key. */
public class UpdateConfig {
    public Entry entry;

    public static class Entry {
        public String key;
    }
}
