package app.ui.countdown;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import cn.iwgang.countdownview.CountdownView;

import cn.iwgang.countdownview.DynamicConfig;

import app.resources.ColorIds;
import app.resources.DrawableIds;
import app.resources.LayoutIds;
import app.resources.ViewIds;
import app.ui.common.decoration.base.BaseDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CountdownDialog extends BaseDialog implements DialogInterface.OnDismissListener {
    public final boolean isLight;
    public final long countdownMillis;

    /** Can be nulled when action performed */
    public Function0<Unit> onFinish;
    public CountdownView countdownView;

    public CountdownDialog(Context context, boolean light, long countdownMillis, Function0<Unit> onFinish) {
        // mask 24 leaves the fourth and fifth arguments at their defaults
        super(
                context,
                LayoutInflater.from(context).inflate(
                        LayoutIds.layoutId03,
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
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.setCanceledOnTouchOutside(false);
        this.setCancelable(false);

        ConstraintLayout cl = (ConstraintLayout) this.findViewById(ViewIds.viewId14);
        int bgRes = this.isLight
                ? DrawableIds.drawableId09
                : DrawableIds.drawableId01;
        cl.setBackgroundResource(bgRes);

        ImageView topImage = (ImageView) this.findViewById(ViewIds.viewId06);
        int topRes = this.isLight
                ? DrawableIds.drawableId07
                : DrawableIds.drawableId11;
        topImage.setBackgroundResource(topRes);

        View view = this.findViewById(ViewIds.viewId03);
        this.countdownView = (CountdownView) view;

        DynamicConfig.BackgroundInfo builder = new DynamicConfig.BackgroundInfo();
        int colorRes = this.isLight
                ? ColorIds.colorId01
                : ColorIds.colorId02;
        builder.setColor(
                Integer.valueOf(ContextCompat.getColor(getContext(), colorRes))
        );

        DynamicConfig.Builder configBuilder = new DynamicConfig.Builder();
        configBuilder.setBackgroundInfo(builder);
        this.countdownView.dynamicShow(configBuilder.build());

        this.countdownView.setOnCountdownEndListener(cv -> {
            Function0<Unit> finish = CountdownDialog.this.onFinish;
            if (finish != null) {
                finish.invoke();
            }
            CountdownDialog.this.onFinish = null;
            CountdownDialog.this.dismiss();
        });

        this.countdownView.start(this.countdownMillis);

        TextView btnClose = (TextView) this.findViewById(ViewIds.viewId24);
        btnClose.setOnClickListener(v -> {
            CountdownDialog.this.onFinish = null;
            CountdownDialog.this.dismiss();
        });
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (this.countdownView != null) {
            this.countdownView.stop();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        if (this.countdownView == null) {
            return;
        }
        this.countdownView.stop();
    }
}
