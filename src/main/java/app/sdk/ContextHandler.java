package app.sdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import app.core.FallbackIdSource;
import app.plugin.PluginInfo;

/** A page the SDK opens for a plugin (the app gives its confirm dialog). */
public interface ContextHandler {
    void setOnCancel(FallbackIdSource<Context> param);

    void setOnShow(FallbackIdSource<Context> param);

    void setCallback(FallbackIdSource<Context> param);

    void setOnDismiss(FallbackIdSource<Context> param);

    long getCreatedAt();

    Dialog show(Activity ctx, PluginInfo info);
}
