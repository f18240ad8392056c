package app.config2;

import android.app.Application;

/** Holds the settings source the app hands the SDK at start (AppBootstrap gives PrimaryStrings). */
public final class SdkManager {
    private static volatile ConfigSource source;

    private SdkManager() {
    }

    public static void init(Application application, Class<? extends ConfigSource> sourceClass) {
        if (source != null || sourceClass == null) {
            return;
        }
        try {
            source = sourceClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static ConfigSource getSource() {
        return source;
    }
}
