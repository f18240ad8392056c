package app.coin.dialog;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.CycleInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.resources.LayoutIds;
import app.resources.ViewIds;
import app.resources.AdFacade;
import promotion.timer.CountdownTimer;
import app.startup.StringDecoder;
import app.ui.common.decoration.base.BaseDialog;
import app.analytics.events.Channels;
import app.analytics.events.AnalyticsLogger;
import com.app.common.event.DialogClosedEvent;
import app.main.common.model.mode.DialogMode;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.StringCompanionObject;

public final class RewardCountdownDialog extends BaseDialog {

    public final Function0<Unit> onDismiss;
    public final Function0<Unit> onShow;
    public final Function0<Unit> onCancel;
    public DialogMode mode;
    public ValueAnimator animator;
    public CountdownTimer timer;


    public RewardCountdownDialog(Context context, DialogMode dialogMode, Function0<Unit> onDismiss, Function0<Unit> onShow, Function0<Unit> onCancel) {
        super(context, inflateContent(context, dialogMode), -1, 0, 0, 24, null);
        this.mode = dialogMode;
        this.onDismiss = onDismiss;
        this.onShow = onShow;
        this.onCancel = onCancel;
    }

    private static View inflateContent(Context context, DialogMode dialogMode) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(dialogMode, StringDecoder.decode(""));
        View view = View.inflate(context, LayoutIds.layoutId06, new FrameLayout(context));
        Intrinsics.checkNotNullExpressionValue(view, StringDecoder.decode(""));
        return view;
    }

    public final void logEvent() {
        String decode;
        DialogMode dialogMode = this.mode;
        switch (dialogMode) {
            case ALPHA:
                decode = StringDecoder.decode("");
                break;
            case BETA:
                decode = StringDecoder.decode("");
                break;
            case GAMMA:
                decode = StringDecoder.decode("");
                break;
            default:
                return;
        }
        AnalyticsLogger.logDetailedEvent$default(decode, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 131070, null);
    }

    public final void logConfirm() {
        String decode;
        DialogMode dialogMode = this.mode;
        switch (dialogMode) {
            case ALPHA:
                decode = StringDecoder.decode("");
                break;
            case BETA:
                decode = StringDecoder.decode("");
                break;
            default:
                return;
        }
        AnalyticsLogger.logDetailedEvent$default(decode, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 131070, null);
    }

    // Tells the channel that belongs to the current mode that the dialog was closed.
    public final void routeByMode() {
        switch (this.mode) {
            case ALPHA:
                Channels.adsChannel().closeAlpha();
                return;
            case BETA:
                Channels.adsChannel().closeBeta();
                return;
            case GAMMA:
                Channels.adsChannel().closeGamma();
                return;
            case DELTA:
                AdFacade.INSTANCE.release();
                return;
            case EPSILON:
                Channels.adsChannel().closeEpsilon();
                return;
            case ZETA:
                Channels.adsChannel().closeZeta();
                return;
            case ETA:
                Channels.adsChannel().closeEta();
                return;
            case THETA:
                Channels.adsChannel().closeTheta();
                return;
            case IOTA:
                Channels.adsChannel().closeIota();
                return;
            case KAPPA:
                Channels.adsChannel().closeKappa();
                return;
            default:
                return;
        }
    }

    public final void setupViews() {
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        Function0<Unit> onShow = this.onShow;
        if (onShow != null) {
            onShow.invoke();
        }
        showBackground();
        ImageView confirmView = (ImageView) findViewById(ViewIds.viewId07);
        if (confirmView != null) {
            confirmView.setOnClickListener(view -> onConfirmClick(this, view));
        }
        TextView cancelView = (TextView) findViewById(ViewIds.viewId05);
        if (cancelView != null) {
            cancelView.setOnClickListener(view -> onCancelClick(this, view));
        }
    }

    // Shows the channel content that belongs to the current mode in the container.
    public final void showBackground() {
        switch (this.mode) {
            case ALPHA:
                Channels.adsChannel().showAlpha((FrameLayout) findViewById(ViewIds.adContainer), null);
                return;
            case BETA:
                Channels.adsChannel().showBeta((FrameLayout) findViewById(ViewIds.adContainer), null);
                return;
            case GAMMA:
                Channels.adsChannel().showGamma((FrameLayout) findViewById(ViewIds.adContainer), null);
                return;
            case DELTA:
                AdFacade.INSTANCE.showBanner((FrameLayout) findViewById(ViewIds.adContainer));
                return;
            case EPSILON:
                Channels.adsChannel().showEpsilon((FrameLayout) findViewById(ViewIds.adContainer), null);
                return;
            case ZETA:
                Channels.adsChannel().showZeta((FrameLayout) findViewById(ViewIds.adContainer), null);
                return;
            case ETA:
                Channels.adsChannel().showEta((FrameLayout) findViewById(ViewIds.adContainer), null);
                return;
            case THETA:
                Channels.adsChannel().showTheta((FrameLayout) findViewById(ViewIds.adContainer), null);
                return;
            case IOTA:
                Channels.adsChannel().showIota((FrameLayout) findViewById(ViewIds.adContainer), null);
                return;
            case KAPPA:
                Channels.adsChannel().showKappa((FrameLayout) findViewById(ViewIds.adContainer), null);
                return;
            default:
                return;
        }
    }

    public static final void onConfirmClick(RewardCountdownDialog countdownDialog2, View view) {
        Intrinsics.checkNotNullParameter(countdownDialog2, StringDecoder.decode(""));
        countdownDialog2.logConfirm();
        countdownDialog2.finish();
    }

    // Values below 100 are shown as 112 while the animation cycles.
    public static final void updateAnimatedText(TextView textView, String format, ValueAnimator valueAnimator) {
        Intrinsics.checkNotNullParameter(textView, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(format, StringDecoder.decode(""));
        Object animatedValue = valueAnimator.getAnimatedValue();
        if (animatedValue instanceof Float) {
            Object shownValue = ((Number) animatedValue).floatValue() < 100.0f ? Float.valueOf(112.0f) : animatedValue;
            StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
            String text = String.format(format,
                    Arrays.copyOf(new Object[]{Float.valueOf(Math.abs(((Number) shownValue).floatValue()))}, 1));
            Intrinsics.checkNotNullExpressionValue(text, StringDecoder.decode(""));
            textView.setText(text);
        }
    }

    public final void animateValue(TextView textView, Number number, long duration, Function0<Unit> onEnd) {
        this.animator = ValueAnimator.ofFloat(100.0f, number.floatValue()).setDuration(duration);
        String format = StringDecoder.decode("") + StringDecoder.decode(number instanceof Float ? "" : "") + 'f';
        ValueAnimator valueAnimator = this.animator;
        if (valueAnimator != null) {
            valueAnimator.setInterpolator(new CycleInterpolator(100.0f));
        }
        ValueAnimator valueAnimator1 = this.animator;
        if (valueAnimator1 != null) {
            valueAnimator1.addUpdateListener(updated -> updateAnimatedText(textView, format, updated));
        }
        ValueAnimator valueAnimator2 = this.animator;
        if (valueAnimator2 != null) {
            valueAnimator2.addListener(new AnimationEndListener(textView, onEnd));
        }
        ValueAnimator valueAnimator3 = this.animator;
        if (valueAnimator3 != null) {
            valueAnimator3.start();
        }
    }

    public final void startCountdown(Function0<Unit> onFinish) {
        final class TickAction extends Lambda implements Function1 {
            public TickAction() {
                super(1);
            }

            @Override
            public Object invoke(Object remaining) {
                showRemaining(((Number) remaining).longValue());
                return Unit.INSTANCE;
            }

            public final void showRemaining(long remaining) {
                TextView countdownView = (TextView) RewardCountdownDialog.this.findViewById(ViewIds.viewId23);
                if (countdownView != null) {
                    countdownView.setText(StringDecoder.decode("") + remaining + "");
                }
            }
        }
        CountdownTimer countDownTimer = new CountdownTimer(6000L, 1000L, new TickAction(), new FinishCallback(onFinish));
        this.timer = countDownTimer;
        if (countDownTimer != null) {
            countDownTimer.start();
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        ValueAnimator valueAnimator = this.animator;
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
        this.animator = null;
        CountDownTimer countDownTimer = this.timer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        this.timer = null;
    }

    public final void finish() {
        dismiss();
        routeByMode();
        Function0<Unit> onDismiss = this.onDismiss;
        if (onDismiss != null) {
            onDismiss.invoke();
        }
        org.greenrobot.eventbus.EventBus.getDefault().post(new DialogClosedEvent());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setupViews();
    }

    @Override
    public void show() {
        super.show();
        final class ShowResultAction extends Lambda implements Function0 {
            public ShowResultAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                run();
                return Unit.INSTANCE;
            }

            public final void run() {
                RewardCountdownDialog.onCountdownFinished(RewardCountdownDialog.this);
            }
        }
        startCountdown(new ShowResultAction());
        ImageView confirmView = (ImageView) findViewById(ViewIds.viewId07);
        if (confirmView != null) {
            confirmView.postDelayed(() -> startCountAnimation(this), 200L);
        }
    }

    public static final void onCancelClick(RewardCountdownDialog countdownDialog2, View view) {
        Intrinsics.checkNotNullParameter(countdownDialog2, StringDecoder.decode(""));
        countdownDialog2.logEvent();
        Function0<Unit> onCancel = countdownDialog2.onCancel;
        if (onCancel != null) {
            onCancel.invoke();
        }
        countdownDialog2.finish();
    }

    public static final void onCountdownFinished(RewardCountdownDialog countdownDialog2) {
        countdownDialog2.showResultViews();
    }

    public static final void startCountAnimation(RewardCountdownDialog countdownDialog2) {
        Intrinsics.checkNotNullParameter(countdownDialog2, StringDecoder.decode(""));
        TextView animatedView = (TextView) countdownDialog2.findViewById(ViewIds.viewId25);
        if (animatedView != null) {
            final class ResetValueAction extends Lambda implements Function0 {
                public ResetValueAction() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    run();
                    return Unit.INSTANCE;
                }

                public final void run() {
                    countdownDialog2.showFinalValue(0);
                }
            }
            countdownDialog2.animateValue(animatedView, Integer.valueOf(999), 12000L, new ResetValueAction());
        }
    }

    public final void showResultViews() {
        TextView countdownView = (TextView) findViewById(ViewIds.viewId23);
        if (countdownView != null) {
            countdownView.setVisibility(4);
        }
        TextView cancelView = (TextView) findViewById(ViewIds.viewId05);
        if (cancelView != null) {
            cancelView.setVisibility(0);
        }
        ImageView confirmView = (ImageView) findViewById(ViewIds.viewId07);
        if (confirmView != null) {
            confirmView.setVisibility(0);
        }
    }

    public final void showFinalValue(int value) {
        TextView valueView = (TextView) findViewById(ViewIds.viewId19);
        ViewGroup.LayoutParams layoutParams;
        if (valueView != null) {
            layoutParams = valueView.getLayoutParams();
        } else {
            layoutParams = null;
        }
        if (layoutParams != null) {
            layoutParams.width = -2;
        }
        ValueAnimator valueAnimator = this.animator;
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
        TextView animatedView = (TextView) findViewById(ViewIds.viewId25);
        if (animatedView != null) {
            animatedView.setVisibility(8);
        }
        TextView valueView2 = (TextView) findViewById(ViewIds.viewId19);
        if (valueView2 != null) {
            valueView2.setText(String.valueOf(value));
        }
    }
}
