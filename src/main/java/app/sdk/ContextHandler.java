package app.sdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import app.core.DialogCallback;
import app.plugin.PluginInfo;

/** A page the SDK opens for a plugin (the app gives its confirm dialog). */
public interface ContextHandler {
    void setOnCancel(DialogCallback<Context> param);

    void setOnShow(DialogCallback<Context> param);

    void setCallback(DialogCallback<Context> param);

    void setOnDismiss(DialogCallback<Context> param);

    long getCreatedAt();

    Dialog show(Activity ctx, PluginInfo info);
}
