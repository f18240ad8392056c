package app.main.module.ui.common.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.common.decoration.base.BaseDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A short message with one button: the button closes the dialog and runs onConfirm
 * (shown before an ad is played from the coin and check-in dialogs).
 */
public final class ConfirmDialog extends BaseDialog {
    public final Function0<Unit> onConfirm;

    public ConfirmDialog(Context context, String message, Function0<Unit> onConfirm) {
        super(context, buildContent(context, message), ViewGroup.LayoutParams.MATCH_PARENT);
        this.onConfirm = onConfirm;
        ((LinearLayout) contentView).getChildAt(1).setOnClickListener(view -> {
            dismiss();
            if (this.onConfirm != null) {
                this.onConfirm.invoke();
            }
        });
    }

    private static LinearLayout buildContent(Context context, String message) {
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(48, 48, 48, 48);
        TextView text = new TextView(context);
        text.setText(message);
        text.setTextColor(Color.BLACK);
        root.addView(text);
        Button button = new Button(context);
        button.setText("OK");
        root.addView(button);
        return root;
    }
}
