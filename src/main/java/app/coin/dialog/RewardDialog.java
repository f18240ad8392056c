package app.coin.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.analytics.events.Channels;
import app.analytics.events.AnalyticsLogger;
import app.main.core.ad.AdCallback;
import app.model.WithdrawState;
import app.main.common.model.mode.DialogMode;
import app.resources.AdFacade;
import app.resources.LayoutIds;
import app.resources.ViewIds;
import app.startup.StringDecoder;
import app.ui.common.decoration.base.BaseDialog;
import app.main.feature.ui.common.dialog.LoadingDialog;

import com.weldeza.bridge.coin.ICoinChannel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RewardDialog extends BaseDialog {

    public final Context context;
    public final Function0<Unit> onClose;
    public View adView;

    public RewardDialog(Context context, Function0<Unit> onClose) {
        super(context, inflateView(context), -1, 0, 0, 24, null);
        this.context = context;
        this.onClose = onClose;
    }

    private static View inflateView(Context context) {
        return View.inflate(context, LayoutIds.rewardDialog, new FrameLayout(context));
    }

    public static final void requestAd(RewardDialog dialog) {
        dialog.initAd();
    }

    public static final Context contextOf(RewardDialog dialog) {
        return dialog.context;
    }

    public static final void onAdButtonClick(RewardDialog dialog, View view) {
        ((FrameLayout) dialog.findViewById(ViewIds.adButton)).setEnabled(false);
        ((FrameLayout) dialog.findViewById(ViewIds.adButton)).setClickable(false);
        AnalyticsLogger.logDetailedEvent$default(StringDecoder.decode(""), null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, 131070, null);
        loadRewardAd$default(dialog, true, false, 2, null);
    }

    public static final void releaseAd(RewardDialog dialog) {
        dialog.destroyAd();
    }

    public static final void closeDialog(RewardDialog dialog) {
        dialog.finishAndNotify();
    }

    public static final void onCoinButtonClick(RewardDialog dialog, View view) {
        ((ImageView) dialog.findViewById(ViewIds.coinButton)).setEnabled(false);
        ((ImageView) dialog.findViewById(ViewIds.coinButton)).setClickable(false);
        AnalyticsLogger.logDetailedEvent$default(StringDecoder.decode(""), null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, 131070, null);
        loadRewardAd$default(dialog, false, true, 1, null);
    }

    public final void bindClickListeners() {
        ImageView coinButton = (ImageView) findViewById(ViewIds.coinButton);
        if (coinButton != null) {
            coinButton.setOnClickListener(view -> onCoinButtonClick(this, view));
        }

        ((FrameLayout) findViewById(ViewIds.adButton)).setOnClickListener(view -> onAdButtonClick(this, view));
    }

    public final void finishAndNotify() {
        dismiss();
        Channels.adsChannel().releaseAds();
        if (onClose != null) {
            onClose.invoke();
        }
    }

    public final void initAd() {
        if (context instanceof Activity) {
            adView = Channels.adsChannel().createAdView(context);
            Channels.adsChannel().showAdView(context, (Activity) context, adView);
        }
    }

    public final void destroyAd() {
        if (context instanceof Activity) {
            Channels.adsChannel().detachAdView((Activity) context, adView);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        bindClickListeners();
        AnalyticsLogger.logEventWithValues$default(StringDecoder.decode(""), null, null, null, null, null, null, null, null, null, null, 2046, null);
        Channels.homeChannel().setCoinCount(WithdrawState.instance.getPercent());
    }

    public final void loadRewardAd(final boolean showDialog, boolean interstitial) {
        final LoadingDialog loading = new LoadingDialog(context, null, null, 6, null);
        loading.show();
        AdFacade.INSTANCE.showInterstitial(interstitial, context instanceof Activity ? (Activity) context : null, new AdCallback() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                loading.dismiss();
                if (!showDialog) {
                    closeDialog(RewardDialog.this);
                }
                requestAd(RewardDialog.this);
            }

            @Override
            public void onAdError() {
                super.onAdError();
                loading.dismiss();
                closeDialog(RewardDialog.this);
            }

            @Override
            public void onAdShown() {
                super.onAdShown();
            }

            @Override
            public void onAdFailed() {
                super.onAdFailed();
                loading.dismiss();
                closeDialog(RewardDialog.this);
            }

            @Override
            public void onRewarded(String amount, String type) {
                super.onRewarded(amount, type);
                if (showDialog) {
                    if ((contextOf(RewardDialog.this) instanceof Activity) && !((Activity) contextOf(RewardDialog.this)).isDestroyed() && !((Activity) contextOf(RewardDialog.this)).isFinishing()) {
                        ICoinChannel.DefaultImpls.showResultDialog$default(Channels.coinChannel(), contextOf(RewardDialog.this), DialogMode.COIN_REWARD, null, new CoinRewardAction(RewardDialog.this, amount, type), null, 20, null);
                    }
                }
                releaseAd(RewardDialog.this);
            }
        });
    }

    // Each set bit of mask replaces the matching argument with its default (false).
    public static void loadRewardAd$default(RewardDialog dialog, boolean showDialog, boolean interstitial, int mask, Object unused) {
        if ((mask & 1) != 0) {
            showDialog = false;
        }
        if ((mask & 2) != 0) {
            interstitial = false;
        }
        dialog.loadRewardAd(showDialog, interstitial);
    }
}
