package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.analytics.events.Channels;
import app.animation.ViewAnimations;
import app.resources.LayoutIds;
import app.resources.StringIds;
import app.resources.ViewIds;
import app.ui.common.decoration.base.BaseDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PromptDialog extends BaseDialog {
    public final Function0<Unit> onConfirm;
    public final Function1<Dialog, Unit> onCancel;

    public PromptDialog(Context context, Function0<Unit> onConfirm, Function1<? super Dialog, Unit> onCancel) {
        // mask 24 leaves the fourth and fifth arguments at their defaults
        super(
                context,
                LayoutInflater.from(context).inflate(
                        LayoutIds.layoutId02,
                        new FrameLayout(context)),
                -1,
                0,
                0,
                24,
                null
        );

        this.onConfirm = onConfirm;
        this.onCancel = (Function1<Dialog, Unit>) onCancel;
    }

    public static final void onCancelClick(PromptDialog dialog, View v) {
        dialog.onCancel.invoke(dialog);
    }

    public static final void onConfirmClick(PromptDialog dialog, View v) {
        dialog.onConfirm.invoke();
        dialog.dismiss();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        TextView btnPrompt = (TextView) this.findViewById(ViewIds.viewId01);
        if (btnPrompt != null) {
            ViewAnimations.cancelAnimation(btnPrompt);
        }
        Channels.adsChannel().release();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        TextView tvMessage = (TextView) this.findViewById(ViewIds.viewId28);
        if (tvMessage != null) {
            tvMessage.setText(getContext().getString(StringIds.stringId01));
        }

        TextView btnPrompt = (TextView) this.findViewById(ViewIds.viewId01);
        if (btnPrompt != null) {
            btnPrompt.setText(getContext().getString(StringIds.stringId03));
        }

        ImageView btnClose = (ImageView) this.findViewById(ViewIds.viewId18);
        if (btnClose != null) {
            btnClose.setOnClickListener(v -> PromptDialog.onConfirmClick(this, v));
        }

        TextView btnPrompt2 = (TextView) this.findViewById(ViewIds.viewId01);
        if (btnPrompt2 != null) {
            btnPrompt2.setOnClickListener(v -> PromptDialog.onCancelClick(this, v));
        }

        TextView btnPrompt3 = (TextView) this.findViewById(ViewIds.viewId01);
        if (btnPrompt3 != null) {
            ViewAnimations.startPulse$default(btnPrompt3, 0L, null, 3, null);
        }

        FrameLayout flAdContainer = (FrameLayout) this.findViewById(ViewIds.viewId08);
        Channels.adsChannel().attach(flAdContainer, null);
    }
}
