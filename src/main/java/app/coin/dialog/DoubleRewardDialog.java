package app.coin.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.analytics.events.Channels;
import app.analytics.events.AnalyticsLogger;
import app.main.core.ad.AdCallback;
import app.model.WithdrawState;
import app.resources.AdFacade;
import app.resources.LayoutIds;
import app.resources.ViewIds;
import app.startup.StringDecoder;
import app.ui.toast.ToastKt;
import app.ui.common.decoration.base.BaseDialog;
import app.main.feature.ui.common.dialog.LoadingDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.sdk.AppSdk;

public final class DoubleRewardDialog extends BaseDialog {

    public final Context context;
    public final Function0<Unit> onClose;
    public View loadingView;
    public boolean isLoading;

    public DoubleRewardDialog(Context context, Function0<Unit> onClose) {
        super(context, inflateView(context), -1, 0, 0, 24, null);
        this.context = context;
        this.onClose = onClose;
    }

    private static View inflateView(Context context) {
        return View.inflate(context, LayoutIds.doubleRewardDialog, new FrameLayout(context));
    }

    public static final void loadAd(DoubleRewardDialog dialog) {
        dialog.showAdActivity();
    }

    public static final void onDoubleClick(DoubleRewardDialog dialog, View view) {
        AnalyticsLogger.logDetailedEvent$default(StringDecoder.decode(""), null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, 131070, null);
        final class ConfirmCallback extends Lambda implements Function1 {
            public ConfirmCallback() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                onConfirm((Dialog) obj);
                return Unit.INSTANCE;
            }

            public final void onConfirm(Dialog coinDialog) {
                showRewardAd(dialog, 0.3);
            }
        }
        Channels.coinChannel().showCoinDialog(dialog.context, 0.3, new ConfirmCallback(), NoOpAction.INSTANCE);
    }

    public static final void attachAdView(DoubleRewardDialog dialog) {
        dialog.initAdView();
    }

    public static final void dismissDialog(DoubleRewardDialog dialog) {
        dialog.closeDialog();
    }

    public static final void showRewardAd(DoubleRewardDialog dialog, double coinAmount) {
        dialog.showRewardAdOnce(coinAmount);
    }

    public static final void onRewardResult(DoubleRewardDialog dialog, double coinAmount, String reason) {
        dialog.requestRewardAd(coinAmount, reason);
    }

    public static final void requestCoinReward(DoubleRewardDialog dialog, int level, int code, double coinAmount, String reason) {
        dialog.claimCoinReward(level, code, coinAmount, reason);
    }

    public static final void onClaimClick(DoubleRewardDialog dialog, View view) {
        AnalyticsLogger.logDetailedEvent$default(StringDecoder.decode(""), null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, 131070, null);
        dialog.showRewardPopup();
    }

    public static final void setLoading(DoubleRewardDialog dialog, boolean isLoading) {
        dialog.isLoading = isLoading;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        bindClickListeners();
        Channels.homeChannel().setCoinCount(WithdrawState.instance.getPercent());
        AnalyticsLogger.logEventWithValues$default(StringDecoder.decode(""), null, null, null, null, null, null, null, null, null, null, 2046, null);
    }

    public final void bindClickListeners() {
        ImageView coinButton = (ImageView) findViewById(ViewIds.coinButton);
        if (coinButton != null) {
            coinButton.setOnClickListener(view -> onClaimClick(this, view));
        }

        ((FrameLayout) findViewById(ViewIds.doubleButton)).setOnClickListener(view -> onDoubleClick(this, view));

        ((TextView) findViewById(ViewIds.titleText)).setTypeface(Typeface.DEFAULT_BOLD);
    }

    public final void fetchCoinReward(int requestLevel, int resultCode, double coinAmount, String reason) {
        final class ResultCallback extends Lambda implements Function1 {
            public ResultCallback() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                onResult((Boolean) obj);
                return Unit.INSTANCE;
            }

            public final void onResult(boolean result) {
                if (result) {
                    Channels.homeChannel().setCoinTimestamp(System.currentTimeMillis());
                }
                isLoading = false;
                dismissDialog(DoubleRewardDialog.this);
            }
        }
        Channels.mineChannel().submitWithdraw(context, requestLevel, resultCode, coinAmount, reason, StringDecoder.decode(""), new ResultCallback());
    }

    public final void closeDialog() {
        dismiss();
        if (onClose != null) {
            onClose.invoke();
        }
    }

    public final void initAdView() {
        if (context instanceof Activity) {
            loadingView = Channels.adsChannel().createAdView(context);
            Channels.adsChannel().showAdView(context, (Activity) context, loadingView);
        }
    }

    public final void showAdActivity() {
        if (context instanceof Activity) {
            Channels.adsChannel().detachAdView((Activity) context, loadingView);
        }
    }

    public final void showRewardAdOnce(double coinAmount) {
        Channels.adsChannel().loadRewardVideo((Activity) context, new AdCallback() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                attachAdView(DoubleRewardDialog.this);
            }

            @Override
            public void onAdError() {
                super.onAdError();
                Context appContext = AppSdk.getContext();
                ToastKt.showToast(appContext, StringDecoder.decode(""), 0);
            }

            @Override
            public void onAdShown() {
                super.onAdShown();
            }

            @Override
            public void onAdSkipped() {
                super.onAdSkipped();
                dismissDialog(DoubleRewardDialog.this);
            }

            @Override
            public void onAdFailed() {
                super.onAdFailed();
                Context appContext = AppSdk.getContext();
                ToastKt.showToast(appContext, StringDecoder.decode(""), 0);
            }

            @Override
            public void onRewarded(String ad, String code) {
                super.onRewarded(ad, code);
                onRewardResult(DoubleRewardDialog.this, coinAmount, code);
                loadAd(DoubleRewardDialog.this);
            }
        });
    }

    public final void requestRewardAd(double coinAmount, String reason) {
        if (isLoading) {
            return;
        }
        isLoading = true;
        final class CoinRequestCallback extends Lambda implements Function2 {
            public CoinRequestCallback() {
                super(2);
            }

            @Override
            public Object invoke(Object obj, Object obj2) {
                onCoinResult(((Number) obj).intValue(), ((Number) obj2).intValue());
                return Unit.INSTANCE;
            }

            public final void onCoinResult(int level, int code) {
                requestCoinReward(DoubleRewardDialog.this, level, code, coinAmount, reason);
            }
        }
        Channels.mineChannel().reportDeviceInfo(StringDecoder.decode(""), new CoinRequestCallback());
    }

    public final void showRewardPopup() {
        ImageView coinButton = (ImageView) findViewById(ViewIds.coinButton);
        if (coinButton != null) {
            coinButton.setEnabled(false);
        }
        ImageView coinButtonView = (ImageView) findViewById(ViewIds.coinButton);
        if (coinButtonView != null) {
            coinButtonView.setClickable(false);
        }
        final LoadingDialog loading = new LoadingDialog(context, null, null, 6, null);
        loading.show();
        AdCallback callback = new AdCallback() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                loading.dismiss();
                dismissDialog(DoubleRewardDialog.this);
                attachAdView(DoubleRewardDialog.this);
            }

            @Override
            public void onAdError() {
                super.onAdError();
                loading.dismiss();
                dismissDialog(DoubleRewardDialog.this);
            }

            @Override
            public void onAdFailed() {
                super.onAdFailed();
                loading.dismiss();
                dismissDialog(DoubleRewardDialog.this);
            }

            @Override
            public void onRewarded(String ad, String code) {
                super.onRewarded(ad, code);
                loadAd(DoubleRewardDialog.this);
            }
        };
        Channels.adsChannel().showRewardVideo(context instanceof Activity ? (Activity) context : null, callback);
    }

    public final void claimCoinReward(int level, int code, double coinAmount, String reason) {
        fetchCoinReward(level, code, coinAmount, reason);
    }
}
