package app.settings.launcher;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

import app.startup.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class DialogHolder {

    public DialogHolder(Context context) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        this.context = context;

        builder = new AlertDialog.Builder(context);
    }

    public final Context context;
    public AlertDialog.Builder builder;
    public AlertDialog dialog;

    public final AlertDialog getDialog() {
        return dialog;
    }

    public final Context getContext() {
        return context;
    }

    public final DialogHolder withView(View view) {
        AlertDialog.Builder builder = this.builder;
        if (builder != null) {
            builder.setView(view);
        }
        return this;
    }

    public final DialogHolder create() {
        AlertDialog.Builder builder = this.builder;
        dialog = builder != null ? builder.create() : null;
        return this;
    }

}
