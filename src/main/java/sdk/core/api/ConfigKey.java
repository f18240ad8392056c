package sdk.core.api;

/** The name of one config entry, the key of NetworkMonitor.entries. */
public final class ConfigKey {
    public final String name;

    public ConfigKey(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ConfigKey && name.equals(((ConfigKey) o).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }
}
