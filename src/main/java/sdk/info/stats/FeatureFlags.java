package sdk.info.stats;

/** The stats upload's switches; nothing turns them off. */
public enum FeatureFlags {
    RETRY_ENABLED;

    public boolean isEnabled() {
        return true;
    }
}
