package app.startup;

import android.content.Context;

import com.tiandroid.tianaccts.R;

import app.download.ui.ConfirmDialog;
import app.download.ui.DownloadTaskManager;
import app.sdk.ContextHandler;
import app.plugin.PluginInfo;
import app.download.store.TaskManager;
import hw.sdk.config.SdkConfig;

import kotlin.jvm.internal.Intrinsics;

public final class DefaultBootConfig extends SdkConfig {
    @Override
    public int getPriority() {
        return R.mipmap.sdbz;
    }

    @Override
    public boolean isAvailable(Context context) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        return true;
    }

    @Override
    public String getKey() {
        return "";
    }

    @Override
    public TaskManager createInfo() {
        return new DownloadTaskManager();
    }

    @Override
    public ContextHandler createContextHandler(Context context, PluginInfo pluginInfo) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(pluginInfo, StringDecoder.decode(""));
        return new ConfirmDialog(context);
    }
}
