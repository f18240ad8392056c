package app.ui.countdown;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.iwgang.countdownview.CountdownView;

import app.animation.ViewAnimations;
import app.resources.DrawableIds;
import app.resources.LayoutIds;
import app.resources.ViewIds;
import app.ui.common.decoration.base.BaseDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CountdownResultDialog extends BaseDialog implements DialogInterface.OnDismissListener {
    public final boolean isLight;
    public final long countdownMillis;

    /** Can be nulled when action performed */
    public Function0<Unit> onFinish;
    public Function2<? super Dialog, ? super Boolean, Unit> onResult;

    public CountdownView countdownView;
    public ImageView closeIcon;

    public CountdownResultDialog(Context context,
                                 boolean light,
                                 long countdownMillis,
                                 Function0<Unit> onFinish,
                                 Function2<? super Dialog, ? super Boolean, Unit> onResult) {
        // mask 24 leaves the fourth and fifth arguments at their defaults
        super(
                context,
                LayoutInflater.from(context).inflate(
                        LayoutIds.layoutId01,
                        new FrameLayout(context)),
                -1,
                0,
                0,
                24,
                null
        );

        this.isLight = light;
        this.countdownMillis = countdownMillis;
        this.onFinish = onFinish;
        this.onResult = onResult;
    }

    public static final void onResultClick(CountdownResultDialog dialog, View v) {
        dialog.onFinish = null;
        Function2<? super Dialog, ? super Boolean, Unit> resultCallback = dialog.onResult;
        if (resultCallback != null) {
            resultCallback.invoke(dialog, dialog.isLight);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.setCanceledOnTouchOutside(false);
        this.setCancelable(false);

        ConstraintLayout cl = (ConstraintLayout) this.findViewById(ViewIds.viewId14);
        int clBg = this.isLight
                ? DrawableIds.drawableId02
                : DrawableIds.drawableId10;
        cl.setBackgroundResource(clBg);

        ImageView bg = (ImageView) this.findViewById(ViewIds.viewId26);
        int bgRes = this.isLight
                ? DrawableIds.drawableId05
                : DrawableIds.drawableId08;
        bg.setBackgroundResource(bgRes);

        TextView textView5 = (TextView) this.findViewById(ViewIds.viewId16);
        int textRes = this.isLight
                ? DrawableIds.drawableId04
                : DrawableIds.drawableId12;
        textView5.setBackgroundResource(textRes);

        ImageView imageView18 = (ImageView) this.findViewById(ViewIds.viewId11);
        int img18Res = this.isLight
                ? DrawableIds.drawableId06
                : DrawableIds.drawableId03;
        imageView18.setBackgroundResource(img18Res);

        ImageView imageView17 = (ImageView) this.findViewById(ViewIds.viewId12);
        imageView17.setOnClickListener(v -> {
            CountdownResultDialog.this.onFinish = null;
            CountdownResultDialog.this.dismiss();
        });

        View view = this.findViewById(ViewIds.viewId03);

        this.countdownView = (CountdownView) view;
        this.countdownView.setOnCountdownEndListener(cv -> {
            Function0<Unit> finish = CountdownResultDialog.this.onFinish;
            if (finish != null) {
                finish.invoke();
            }
            CountdownResultDialog.this.onFinish = null;
            CountdownResultDialog.this.dismiss();
        });

        CountdownView countdown = this.countdownView;
        countdown.start(this.countdownMillis);

        this.closeIcon = (ImageView) this.findViewById(ViewIds.viewId10);
        if (this.closeIcon != null) {
            this.closeIcon.setOnClickListener(v -> {
                CountdownResultDialog.onResultClick(CountdownResultDialog.this, v);
            });
        }

        ImageView closeIcon = this.closeIcon;
        if (closeIcon != null) {
            ViewAnimations.startPulse$default(closeIcon, 0L, null, 3, null);
        }
    }

    @Override
    public void onDismiss(DialogInterface arg0) {
    }

    @Override
    public void dismiss() {
        super.dismiss();
        CountdownView countdown = this.countdownView;
        if (countdown != null) {
            countdown.stop();
        }
        ImageView closeIcon = this.closeIcon;
        if (closeIcon != null) {
            ViewAnimations.cancelAnimation(closeIcon);
        }
    }
}
