package app.main.feature.ui.common.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.ui.common.decoration.base.BaseDialog;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A small "please wait" dialog: a spinning progress bar and an optional message on a dark rounded
 * card. Shown while an ad or a request loads.
 */
public class LoadingDialog extends BaseDialog {

    public LoadingDialog(Context context, String message, Boolean cancelable) {
        super(context, createContent(context, message), ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        boolean canCancel = cancelable != null && cancelable;
        setCancelable(canCancel);
        setCanceledOnTouchOutside(false);
    }

    /** Kotlin default-arguments form: bit 2 = message (none), bit 4 = cancelable (false). */
    public LoadingDialog(Context context, String message, Boolean cancelable, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : message, (mask & 4) != 0 ? Boolean.FALSE : cancelable);
    }

    private static View createContent(Context context, String message) {
        float density = context.getResources().getDisplayMetrics().density;
        int padding = Math.round(20 * density);
        LinearLayout card = new LinearLayout(context);
        card.setOrientation(LinearLayout.VERTICAL);
        card.setGravity(Gravity.CENTER);
        card.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xCC000000);
        background.setCornerRadius(8 * density);
        card.setBackground(background);
        card.addView(new ProgressBar(context));
        if (!TextUtils.isEmpty(message)) {
            TextView text = new TextView(context);
            text.setText(message);
            text.setTextColor(Color.WHITE);
            text.setPadding(0, Math.round(10 * density), 0, 0);
            card.addView(text);
        }
        return card;
    }
}
