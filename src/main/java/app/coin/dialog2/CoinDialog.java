package app.coin.dialog2;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.analytics.events.Channels;
import app.analytics.events.AnalyticsLogger;
import app.main.core.ad.AdCallback;
import app.model.WithdrawState;
import app.main.common.model.mode.DialogMode;
import app.coin.sign.DailyStamp;
import app.coin.sign.LayoutIds;
import app.coin.sign.StringIds;
import promotion.dialog.TaskDialogHelper;
import promotion.timer.CountdownTimer;
import app.startup.StringDecoder;
import app.animation.ViewAnimations;
import app.ui.common.decoration.base.BaseDialog;
import app.main.module.ui.common.dialog.ConfirmDialog;
import app.ui.toast.MainHandler;
import app.ui.toast.ToastKt;
import app.sdk.AppSdk;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class CoinDialog extends BaseDialog implements DialogInterface.OnDismissListener {

    public final Context context;
    public DialogMode type;
    public final Function0<Unit> onComplete;
    public final Function2<Double, String, Unit> onError;

    public boolean isLoadingAd;
    public boolean isPending;



    public View adView;
    public CountdownTimer timer;


    public final Function0<Unit> timeoutTask;

    public final boolean showAdOnDismiss;

    public CoinDialog(Context context,
                      DialogMode type,
                      Function0<Unit> onComplete,
                      Function2<? super Double, ? super String, Unit> onError,
                      boolean isAutoClick) {
        super(context, inflateView(context, type), -1, 0, 0, 24, null);
        
        this.context = context;
        this.type = type;
        this.onComplete = onComplete;
        this.onError = (Function2<Double, String, Unit>) onError;
        this.showAdOnDismiss = isAutoClick;
        
        // 超时任务
        this.timeoutTask = new Function0<Unit>() {
            @Override
            public Unit invoke() {
                isPending = false;
                if (!isAdReady()) {
                    Context appContext = AppSdk.getContext();
                    Intrinsics.checkNotNullExpressionValue(appContext, StringDecoder.decode(""));
                    ToastKt.showToast(appContext, StringDecoder.decode(""), 0);
                }
                return Unit.INSTANCE;
            }
        };
    }

    private static View inflateView(Context context, DialogMode type) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(type, StringDecoder.decode(""));
        int layout = LayoutIds.dialogCoin;
        View view = View.inflate(context, layout, new FrameLayout(context));
        Intrinsics.checkNotNullExpressionValue(view, StringDecoder.decode(""));
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupViews();
    }



    @Override
    public void onDismiss(DialogInterface dialog) {
        // 对话框消失时的回调
    }

    @Override
    public void show() {
        super.show();
        showHint();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        ImageView startAdButton = (ImageView) findViewById(StringIds.startAdButton);
        if (startAdButton != null) {
            ViewAnimations.cancelAnimation(startAdButton);
        }
        if (type == DialogMode.INTERSTITIAL && showAdOnDismiss) {
            Activity a = (context instanceof Activity) ? (Activity) context : null;
            Channels.adsChannel().closeAd(a, null);
        }

        unregisterAd();
        CountdownTimer timer = this.timer;
        if (timer != null) {
            timer.cancel();
        }

        this.timer = null;

    }

    public final void showHint() {
        String key;
        switch (type) {
            case REWARD:
                key = StringDecoder.decode("");
                break;
            case INTERSTITIAL:
                key = StringDecoder.decode("");
                break;
            default:
                return;
        }
        AnalyticsLogger.logEventWithValues$default(key, null,null, null, null, null, null, null, null, null,null, 2046, null);
    }

    public final void bindAdView() {
        switch (type) {
            case REWARD:
                FrameLayout layout = (FrameLayout) findViewById(StringIds.adContainer);
                Channels.adsChannel().renderAdView(layout, null);
                break;
            case INTERSTITIAL:
                FrameLayout frameLayout = (FrameLayout) findViewById(StringIds.adContainer);
                Channels.adsChannel().renderAdViewSecondary(frameLayout, null);
                break;
            default:
                break;
        }
    }

    public final void startAd() {
        CountdownTimer timer = this.timer;
        if (timer != null) {
            timer.cancel();
        }
        this.timer = null;

        TextView countdownView = (TextView) findViewById(StringIds.countdownText);
        if (countdownView != null) {
            countdownView.setVisibility(View.GONE);
        }
        if (!Channels.homeChannel().checkTaskPermission(context)) {
            return;
        }

        if (!isLoadingAd) {
            showConfirmDialog(null);
        }

        requestAd(new Function2<Double, String, Unit>() {
            @Override
            public Unit invoke(Double amount, String unit) {
                Intrinsics.checkNotNullParameter(unit, StringDecoder.decode(""));
                finishWith(false, amount, unit);
                return Unit.INSTANCE;
            }
        });
    }

    public final void refreshProgress() {
        int max = DailyStamp.instance.getCount();
        int current = WithdrawState.instance.getPercent();
        int remaining = max - current;
        if (remaining > 5) remaining = 5;
        else if (remaining < 0) remaining = 0;

        int progress = (remaining * 100) / 5;

        ProgressBar progressBar = (ProgressBar) findViewById(StringIds.progressBar);
        if (progressBar != null) {
            progressBar.setProgress(progress);
        }

        TextView progressText = (TextView) findViewById(StringIds.progressText);
        if (progressText != null) {
            progressText.setText(remaining + StringDecoder.decode(""));
        }
    }

    public final void requestAd(Function2<? super Double, ? super String, Unit> callback) {
        if (isLoadingAd) return;
        isLoadingAd = true;

        AdCallback adCallback = new AdCallback() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
            }
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                Channels.adsChannel().onAdFinished();
                showAdActivity();
            }
            @Override
            public void onAdError() {
                super.onAdError();
                isLoadingAd = false;
            }
            @Override
            public void onAdTimeout() {
                super.onAdTimeout();
                isLoadingAd = false;
            }
            @Override
            public void onAdReward(String amount, String unit) {
                super.onAdReward(amount, unit);
                double value = amount != null ? Double.parseDouble(amount) : 0.0;
                String safeUnit = unit != null ? unit : "";
                callback.invoke(value, safeUnit);
            }
        };

        switch (type) {
            case REWARD:
                Activity rewardActivity = (context instanceof Activity) ? (Activity) context : null;
                Channels.adsChannel().showRewardAd(rewardActivity, adCallback);
                break;
            case INTERSTITIAL:
                Activity interstitialActivity = (context instanceof Activity) ? (Activity) context : null;
                Channels.adsChannel().showInterstitialAd(interstitialActivity, adCallback);
                break;
            default:
                break;
        }
    }

    public final void showConfirmDialog(final Function0<Unit> onConfirm) {
        new ConfirmDialog(context, StringDecoder.decode(""), new Function0<Unit>() {
            @Override
            public Unit invoke() {
                if (onConfirm != null) {
                    onConfirm.invoke();
                }
                return Unit.INSTANCE;
            }
        }).show();
    }

    public final void showAdActivity() {
        if (this.context instanceof Activity) {
            this.adView = Channels.adsChannel().createAdView(this.context);
            Channels.adsChannel().showAdView(this.context, (Activity) this.context, this.adView);
        }
    }

    public final void setupViews() {
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        bindAdView();


        ImageView startAdButton = (ImageView) findViewById(StringIds.startAdButton);
        if (startAdButton != null) {
            startAdButton.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(android.view.View v) {
                    startAd();
                }
            });
        }


        ImageView claimButton = (ImageView) findViewById(StringIds.claimButton);
        if (claimButton != null) {
            claimButton.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(android.view.View v) {
                    finishWith(true, 0.0, "");
                }
            });
        }


        ImageView moreButton = (ImageView) findViewById(StringIds.moreButton);
        if (moreButton != null) {
            moreButton.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(android.view.View v) {
                    if (Channels.homeChannel().isTaskAvailable()) {
                        TaskDialogHelper.INSTANCE.showDialog(context, new Function0<Unit>() {
                            @Override
                            public Unit invoke() {
                                refreshProgress();
                                return Unit.INSTANCE;
                            }
                        });
                    } else {
                        Context appContext = AppSdk.getContext();
                        Intrinsics.checkNotNullExpressionValue(appContext, StringDecoder.decode(""));
                        ToastKt.showToast(appContext, StringDecoder.decode(""), 0, 4, null);
                    }
                }
            });
        }

        ImageView startAdButtonForAnimation = (ImageView) findViewById(StringIds.startAdButton);
        if (startAdButtonForAnimation != null) {
            ViewAnimations.startPulse$default(startAdButtonForAnimation, 0L, null, 3, null);
        }

        refreshProgress();
    }

    public final void finishWith(boolean success, double amount, String message) {
        Handler mainHandler = MainHandler.companion.getHandler();
        mainHandler.removeCallbacks(() -> runCallback(timeoutTask));
        dismiss();
        if (!success) {
            Function2<Double, String, Unit> callback = (Function2<Double, String, Unit>) this.onError;
            if (callback != null) {
                callback.invoke(amount, message);
            }
        } else {
            Function0<Unit> callback = this.onComplete;
            if (callback != null) {
                callback.invoke();
            }
        }
    }

    public final boolean isAdReady() {
        return Channels.adsChannel().isAdReady();

    }

    public static final void runCallback(Function0<Unit> callback) {
        Intrinsics.checkNotNullParameter(callback, StringDecoder.decode(""));
        callback.invoke();
    }
    
    public final void unregisterAd() {
        switch (type) {
            case REWARD:
                Channels.adsChannel().removeListener();
                Channels.adsChannel().destroyAd();
                break;
            case INTERSTITIAL:
                Channels.adsChannel().pauseAd();
                Channels.adsChannel().resumeAd();
                break;
            default:
                break;
        }
    }

}
