package hw.sdk.config;

import android.content.Context;

import app.download.store.TaskManager;
import app.plugin.PluginInfo;
import app.sdk.ContextHandler;

/** What the app hands the SDK at start: its icon, whether it may run, its key, its download tasks and dialogs. */
public abstract class SdkConfig {

    public abstract int getPriority();

    public abstract boolean isAvailable(Context context);

    public abstract String getKey();

    public abstract TaskManager createInfo();

    public abstract ContextHandler createContextHandler(Context context, PluginInfo pluginInfo);
}
