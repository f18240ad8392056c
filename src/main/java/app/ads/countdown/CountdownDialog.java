package app.ads.countdown;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.coin.sign.LayoutIds;
import app.coin.sign.StringIds;
import promotion.timer.CountdownTimer;
import app.startup.StringDecoder;
import app.ui.common.decoration.base.BaseDialog;
import app.main.module.ui.common.dialog.ConfirmDialog;
import app.analytics.events.Channels;
import app.analytics.events.AnalyticsLogger;
import app.main.core.ad.AdCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class CountdownDialog extends BaseDialog {

    public final Context context;
    public final Function0<Unit> onClose;
    public final Function2<Double, String, Unit> onResult;
    public CountdownTimer timer;
    public View adView;

    private static View inflateView(Context context) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        final View inflate = View.inflate(context, LayoutIds.countdownDialog, new FrameLayout(context));
        Intrinsics.checkNotNullExpressionValue(inflate, StringDecoder.decode(""));
        return inflate;
    }

    public CountdownDialog(Context context, Function0<Unit> onClose, Function2<? super Double, ? super String, Unit> onResult) {
        super(context, inflateView(context), -1, 0, 0, 24, null);
        this.context = context;
        this.onClose = onClose;
        this.onResult = (Function2<Double, String, Unit>) onResult;
    }
    
    public static final void access$attachAdView(final CountdownDialog countdownDialog) {
        countdownDialog.attachAdView();
    }
    
    public static final void onCloseButtonClick(final CountdownDialog countdownDialog, final View view) {
        Intrinsics.checkNotNullParameter(countdownDialog, StringDecoder.decode(""));
        AnalyticsLogger.logDetailedEvent$default(StringDecoder.decode(""), null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 131070, null);
        finishDialog$default(countdownDialog, true, 0.0, null, 6, null);
    }
    
    public static final boolean access$hasAd(final CountdownDialog countdownDialog) {
        return countdownDialog.hasAd();
    }
    
    public static final void access$showAd(final CountdownDialog countdownDialog) {
        countdownDialog.showAd();
    }
    
    public static final void access$requestAd(final CountdownDialog countdownDialog) {
        countdownDialog.requestAd();
    }
    
    public static final void onAdLayoutClick(final CountdownDialog countdownDialog, final View view) {
        Intrinsics.checkNotNullParameter(countdownDialog, StringDecoder.decode(""));
        AnalyticsLogger.logDetailedEvent$default(StringDecoder.decode(""), null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 131070, null);
        final CountDownTimer timer = countdownDialog.timer;
        if (timer != null) {
            timer.cancel();
        }
        countdownDialog.requestAd();
    }
    
    public static final void access$finish(final CountdownDialog countdownDialog, final boolean b, final double n, final String s) {
        countdownDialog.finish(b, n, s);
    }
    
    public static void finishDialog$default(final CountdownDialog countdownDialog, boolean b, double n, String s, final int n2, final Object o) {
        if ((n2 & 0x2) != 0x0) {
            n = 0.0;
        }
        if ((n2 & 0x4) != 0x0) {
            s = "";
        }
        countdownDialog.finish(b, n, s);
    }

    public final void showAd() {
        if (this.context instanceof Activity) {
            Channels.adsChannel().detachAdView((Activity) this.context, this.adView);
        }
    }
    
    public final boolean hasAd() {
        return Channels.adsChannel().hasAd();
    }
    
    @Override
    public void dismiss() {
        super.dismiss();
        Channels.adsChannel().clearAd();
        Channels.adsChannel().close();
        final CountDownTimer timer = this.timer;
        if (timer != null) {
            timer.cancel();
        }
        this.timer = null;
    }
    
    public final void attachAdView() {
        if (this.context instanceof Activity) {
            this.adView = Channels.adsChannel().createAdView(this.context);
            final Context context = this.context;
            Channels.adsChannel().showAdView(context, (Activity) context, this.adView);
        }
    }
    
    public final void requestAd() {
        final TextView textView = this.findViewById(StringIds.countdownText);
        if (textView != null) {
            textView.setVisibility(8);
        }
        final CountDownTimer timer = this.timer;
        if (timer != null) {
            timer.cancel();
        }
        this.timer = null;
        if (!Channels.homeChannel().checkTaskPermission(this.context)) {
            return;
        }
        this.showRewardAd(new Function2<Double, String, Unit>() {
            @Override
            public Unit invoke(final Double n, final String s) {
                Intrinsics.checkNotNullParameter(s, StringDecoder.decode(""));
                CountdownDialog.access$finish(CountdownDialog.this, false, n, s);
                return Unit.INSTANCE;
            }
        });
        if (!this.hasAd()) {
            this.showConfirmDialog(new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    if (!CountdownDialog.access$hasAd(CountdownDialog.this)) {
                        AnalyticsLogger.logEventWithValues$default(StringDecoder.decode(""), null, null, null, null, null, null, null, null, null, null, 2046, null);
                        final ImageView loadCloseBtn = (ImageView) CountdownDialog.this.findViewById(StringIds.closeButton);
                        if (loadCloseBtn != null) {
                            loadCloseBtn.setVisibility(0);
                        }
                    }
                    return Unit.INSTANCE;
                }
            });
        }
    }
    
    public final void setupListeners() {
        this.setCanceledOnTouchOutside(false);
        this.setCancelable(false);
        this.setupBannerAd();
        final ConstraintLayout adContainer = (ConstraintLayout) this.findViewById(StringIds.watchAdLayout);
        if (adContainer != null) {
            adContainer.setOnClickListener(view -> onAdLayoutClick(this, view));
        }
        final ImageView loadCloseBtn = (ImageView) this.findViewById(StringIds.closeButton);
        if (loadCloseBtn != null) {
            loadCloseBtn.setOnClickListener(view -> onCloseButtonClick(this, view));
        }
    }
    
    // Counts down six seconds, showing the remaining time, then requests the ad.
    public final void startTimer() {
        final CountdownTimer countdownTimer = new CountdownTimer(6000L, 1000L, new Function1<Long, Unit>() {
            @Override
            public Unit invoke(final Long n) {
                final TextView textView = CountdownDialog.this.findViewById(StringIds.countdownText);
                if (textView != null) {
                    textView.setText(n.longValue() + StringDecoder.decode(""));
                }
                return Unit.INSTANCE;
            }
        }, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                access$requestAd(CountdownDialog.this);
                return Unit.INSTANCE;
            }
        });
        this.timer = countdownTimer;
        if (countdownTimer != null) {
            countdownTimer.start();
        }
    }
    
    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        this.setupListeners();
    }
    
    @Override
    public void show() {
        super.show();
        AnalyticsLogger.logEventWithValues$default(StringDecoder.decode(""), null, null, null, null, null, null, null, null, null, null, 2046, null);
        this.startTimer();
    }
    
    public final void showRewardAd(final Function2<? super Double, ? super String, Unit> function2) {
        if (this.context instanceof Activity) {
            Channels.adsChannel().showRewardAd((Activity) this.context, new AdCallback() {
                @Override
                public void onClose() {
                    super.onClose();
                }
                
                @Override
                public void onError() {
                    super.onError();
                }
                
                @Override
                public void onLoaded() {
                    super.onLoaded();
                    Channels.adsChannel().markReward();
                    access$attachAdView(CountdownDialog.this);
                }
                
                @Override
                public void onReward(final String s, final String s2) {
                    super.onReward(s, s2);
                    double doubleValue;
                    if (s != null) {
                        doubleValue = Double.parseDouble(s);
                    }
                    else {
                        doubleValue = 0.0;
                    }
                    function2.invoke(doubleValue, (s2 != null) ? s2 : "");
                    access$showAd(CountdownDialog.this);
                }
                
                @Override
                public void onShow() {
                    super.onShow();
                }
            });
        }
    }
    
    public final void showConfirmDialog(final Function0<Unit> function0) {
        final ConfirmDialog confirmDialog = new ConfirmDialog(this.context, StringDecoder.decode(""), new Function0<Unit>() {
            @Override
            public Unit invoke() {
                function0.invoke();
                return Unit.INSTANCE;
            }
        });
        confirmDialog.show();
    }
    
    // true: the dialog was closed; false: the reward result is passed on.
    public final void finish(final boolean b, final double n, final String s) {
        this.dismiss();
        if (b) {
            final Function0<Unit> closeCallback = this.onClose;
            if (closeCallback != null) {
                closeCallback.invoke();
            }
        }
        else {
            final Function2<Double, String, Unit> resultCallback = this.onResult;
            if (resultCallback != null) {
                resultCallback.invoke(n, s);
            }
        }
    }
    
    public final void setupBannerAd() {
        final FrameLayout frameLayout = (FrameLayout) this.findViewById(StringIds.bannerContainer);
        if (frameLayout != null) {
            Channels.adsChannel().loadBanner(frameLayout, new AdCallback() {
                @Override
                public void onClose() {
                    super.onClose();
                }
            });
        }
    }
}
