package app.sdk;

import android.app.Application;

import app.download.store.TaskManager;
import hw.sdk.config.SdkConfig;

/**
 * Boots the app's SDK: the start hands it its config (AppBootstrap), and once the user has agreed
 * (App) the SDK starts the download tasks the config provides, if the config allows it here.
 */
public final class SdkInitializer {
    public static final SdkInitializer INSTANCE = new SdkInitializer();

    private static SdkConfig config;
    private static TaskManager taskManager;

    private SdkInitializer() {
    }

    public static void init(Application application, SdkConfig sdkConfig) {
        config = sdkConfig;
    }

    public final void init(Application application) {
        SdkConfig current = config;
        if (current != null && taskManager == null && current.isAvailable(application)) {
            taskManager = current.createInfo();
        }
    }
}
