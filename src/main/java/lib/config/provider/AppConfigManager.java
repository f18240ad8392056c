package lib.config.provider;

/** Holds the app's AppConfig for its libraries. */
public final class AppConfigManager {
    private static AppConfig config;

    private AppConfigManager() {
    }

    public static void init(AppConfig appConfig) {
        config = appConfig;
    }
}
