package lib.config.provider;

/** What the app tells its libraries about itself. */
public abstract class AppConfig {

    public abstract String getVersionName();

    public abstract boolean isDebug();

    public abstract String getApplicationId();
}
