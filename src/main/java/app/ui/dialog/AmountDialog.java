package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.activity2.TimerView;
import app.resources.AttrIds;
import app.resources.LayoutIds;
import app.resources.StringIds;
import app.resources.ViewIds;
import app.ui.common.decoration.base.BaseDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AmountDialog extends BaseDialog {
    public final double amount;
    public final Function1<Dialog, Unit> onShow;
    public final Function0<Unit> onDismiss;

    public AmountDialog(Context context, double amount, Function1<? super Dialog, Unit> onShow, Function0<Unit> onDismiss) {
        // mask 24 leaves the fourth and fifth arguments at their defaults
        super(
                context,
                LayoutInflater.from(context).inflate(
                        LayoutIds.layoutId05,
                        new FrameLayout(context)),
                -1,
                0,
                0,
                24,
                null
        );

        this.amount = amount;
        this.onShow = (Function1<Dialog, Unit>) onShow;
        this.onDismiss = onDismiss;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.setCancelable(false);
        this.setCanceledOnTouchOutside(false);

        TextView tvAmount = (TextView) this.findViewById(ViewIds.viewId02);
        if (tvAmount != null) {
            String tmpl = getContext().getString(StringIds.stringId02);
            java.lang.Object[] args = new java.lang.Object[] { String.valueOf(this.amount) };
            String formatted = java.lang.String.format(tmpl, java.util.Arrays.copyOf(args, args.length));
            tvAmount.setText(formatted);
        }

        ImageView ivCoin = (ImageView) this.findViewById(ViewIds.viewId20);
        if (ivCoin != null) {
            ivCoin.startAnimation(AnimationUtils.loadAnimation(getContext(), AttrIds.attrId01));
        }

        TimerView timerView = (TimerView) this.findViewById(ViewIds.viewId13);
        if (timerView != null) {
            timerView.setOnFinished(() -> {
                dismiss();
                AmountDialog.this.getOnDismiss().invoke();
                return Unit.INSTANCE;
            });
        }

        this.setOnDismissListener(dialog -> {
            TimerView byId = (TimerView) AmountDialog.this.findViewById(ViewIds.viewId13);
            if (byId != null) {
                byId.cancel();
            }
        });
    }

    @Override
    public void show() {
        super.show();
        this.onShow.invoke(this);
    }

    public final Function0<Unit> getOnDismiss() {
        return this.onDismiss;
    }
}
