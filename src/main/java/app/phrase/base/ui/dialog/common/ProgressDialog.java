package app.phrase.base.ui.dialog.common;

import android.content.Context;

import app.main.feature.ui.common.dialog.LoadingDialog;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** The "please wait" dialog shown while the quiz's reward ad loads. */
public class ProgressDialog extends LoadingDialog {

    public ProgressDialog(Context context, String message, Boolean cancelable, int mask, DefaultConstructorMarker marker) {
        super(context, message, cancelable, mask, marker);
    }
}
