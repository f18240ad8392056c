package ads.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.weldeza.bridge.ads.IAdsChannel;

import app.analytics.events.Channels;
import app.analytics.events.AnalyticsLogger;
import app.main.core.ad.AdCallback;
import app.coin.sign.DailyStamp;
import app.coin.sign.LayoutIds;
import app.coin.sign.StringIds;
import app.model.WithdrawState;
import promotion.dialog.TaskDialogHelper;
import promotion.timer.CountdownTimer;
import app.ui.common.decoration.base.BaseDialog;
import app.main.module.ui.common.dialog.ConfirmDialog;
import app.startup.StringDecoder;
import app.ui.toast.ToastKt;
import app.sdk.AppSdk;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CountdownAdDialog extends BaseDialog{
    public final Context context;
    public View adView;
    public final Function2<Double, String, Unit> onAdResult;
    public final Function0<Unit> onSuccess;
    //倒计时器
    public CountdownTimer timer;

    public CountdownAdDialog(@NonNull Context context, int themeResId, Function0<Unit> onSuccess, Function2<? super Double ,? super String, Unit> onAdResult) {
        super(context,View.inflate(context, LayoutIds.dialogCountdownAd,new FrameLayout(context)), ViewGroup.LayoutParams.MATCH_PARENT, 0,0,24, null);
        this.context = context;
        this.onSuccess = onSuccess;
        this.onAdResult = (Function2<Double, String, Unit>) onAdResult;

    }

    @Override
    public void dismiss() {
        super.dismiss();
        Channels.adsChannel().destroyRewardAd();
        Channels.adsChannel().destroyNativeAd();
        Channels.adsChannel().destroyBannerAd();
        //销毁倒计时器
        if (null != timer){
            timer.cancel();
        }
        timer = null;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    public final void initViews() {
        this.setCanceledOnTouchOutside(false);
        this.setCancelable(false);
        setupLayout();
        //跳过广告
        ImageView skipButton = findViewById(StringIds.skipButton);
        if (skipButton != null) {
            skipButton.setOnClickListener(v -> onSkipClick(CountdownAdDialog.this,v));
        }
        //关闭按钮
        ImageView closeButton = findViewById(StringIds.closeButton);
        if (closeButton != null) {
            closeButton.setOnClickListener(v -> onCloseClick(CountdownAdDialog.this,v));
        }

        ImageView watchButton = findViewById(StringIds.watchButton);
        if (watchButton != null) {
            watchButton.setOnClickListener(v -> onWatchClick(CountdownAdDialog.this,v));
        }

        updateProgress();
    }

    public final void loadAd(Function2<? super Double,? super String, Unit> onAdResult){
        AdCallback callback = new AdCallback() {
            @Override
            public void onAdShow() {
                super.onAdShow();
            }

            @Override
            public void onAdClose() {
                super.onAdClose();
                Channels.adsChannel().onRewardAdClosed();;
                attachAd(CountdownAdDialog.this);
            }

            @Override
            public void onAdClick() {
                super.onAdClick();
            }

            @Override
            public void onAdError() {
                super.onAdError();
            }

            @Override
            public void onAdReward(String reward, String orderId) {
                super.onAdReward(reward, orderId);
                onAdResult.invoke(null == reward ? 0.00 : Double.parseDouble(reward),null == orderId ? "" : orderId);
                CountdownAdDialog.onAdTimeout(CountdownAdDialog.this);
            }
        };

        IAdsChannel channel = Channels.adsChannel();
        channel.showRewardAd((context instanceof Activity) ? (Activity) context : null, callback);
    }



    public final void showAdView(){
        if (context instanceof Activity) {
            Channels.adsChannel().detachAdView(((Activity) context),adView);
        }
    }

    public final void startCountdown() {
        timer = new CountdownTimer(6000, 1000, aLong -> {
            TextView countdownTimer = (TextView) findViewById(StringIds.countdownText);
            if (countdownTimer != null) {
                countdownTimer.setText(aLong+StringDecoder.decode(""));
            }
            return Unit.INSTANCE;
        }, () -> {
            //倒计时结束，显示广告
            onTimerFinished(CountdownAdDialog.this);
            return Unit.INSTANCE;
        });
        timer.start();
    }

    public final void attachAdView() {
        if (context instanceof Activity) {
            adView = Channels.adsChannel().createAdView(context);
            Channels.adsChannel().showAdView(context,(Activity) context,adView);
        }
    }

    /**
     *  手动跳过广告，或者倒计时结束
     * */
    public final void prepareAd() {
        TextView countdownTimer = (TextView) findViewById(StringIds.countdownText);
        if (countdownTimer != null) {
            countdownTimer.setVisibility(View.GONE);
        }
        //销毁倒计时器
        if (null != timer){
            timer.cancel();
        }
        timer = null;

        if (!Channels.homeChannel().checkTaskPermission(this.context)) return;
        loadAd((rewardCoins,orderId) -> {
            finish(CountdownAdDialog.this,false,rewardCoins,orderId);
            return Unit.INSTANCE;
        });
        showConfirmDialog(() -> {
            AnalyticsLogger.logEventWithValues$default(StringDecoder.decode(""),null,null,null,null,null,null,null,null,null,null,2046,null);
            ImageView closeButton = findViewById(StringIds.closeButton);
            if (closeButton != null) {
                closeButton.setVisibility(View.VISIBLE);
            }
            return Unit.INSTANCE;
        });
    }

    public static final void onWatchClick(CountdownAdDialog dialog, View view) {
        if (!Channels.homeChannel().isLoggedIn()){
            Context context = AppSdk.instance.getContext();
            ToastKt.showToast(context, StringDecoder.decode(""), 0, 4, null);
            return;
        };
        TaskDialogHelper.INSTANCE.showDialog(dialog.context, ()->{
            refreshProgress(dialog);
            return Unit.INSTANCE;
        });
    }

    public final void updateProgress(){
        int wStep = WithdrawState.instance.getPercent();
        int todayCount = DailyStamp.instance.getCount();
        int currentStep = wStep - todayCount;
        //当前进度范围为 0~5
        if (currentStep > 5) currentStep = 5;
        //当前进度范围为 0~5
        if (currentStep < 0) currentStep = 0;
        int progress = (currentStep *100 / 5);
        ProgressBar progressBar = (ProgressBar) findViewById(StringIds.progressBar);
        if (progressBar != null) {
            progressBar.setProgress(progress);
        }
        //设置进度文字
        TextView progressText = (TextView) findViewById(StringIds.progressText);
        if (progressText != null) {
            progressText.setText(currentStep + StringDecoder.decode(""));
        }
    }

    public static final void onTimerFinished(@NonNull CountdownAdDialog dialog) {
        dialog.prepareAd();
    }

    public static final void onAdTimeout(@NonNull CountdownAdDialog dialog) {
        dialog.showAdView();
    }

    public static final void attachAd(@NonNull CountdownAdDialog dialog) {
        dialog.attachAdView();
    }

    public static final void refreshProgress(@NonNull CountdownAdDialog dialog) {
        dialog.updateProgress();
    }

    public static final void onSkipClick(CountdownAdDialog countdownAdDialog, View v) {
        countdownAdDialog.prepareAd();
    }


    public static final void onCloseClick(@NonNull CountdownAdDialog dialog,View v) {
        complete$default(dialog,true,0.0,null,6,null);
    }

    public static final void finish(CountdownAdDialog dialog, boolean result, double rewardCoins, String orderId) {
        dialog.complete(result , rewardCoins, orderId );
    }

    public static void complete$default(CountdownAdDialog dialog, boolean result, double rewardCoins, String orderId, int mask, Object marker) {
        dialog.complete(result, (mask & 2) != 0 ? 0.0 : rewardCoins, (mask & 4) != 0 ? "" : orderId);
    }


    public final void showConfirmDialog(Function0<Unit> onConfirm) {
        ConfirmDialog confirmDialog = new ConfirmDialog(context,StringDecoder.decode(""), onConfirm::invoke);
        confirmDialog.show();
    }

    @Override
    public void show() {
        super.show();
        AnalyticsLogger.logEventWithValues$default(StringDecoder.decode(""), null, null, null, null, null, null, null, null, null, null, 2046, null);
        startCountdown();
    }

    public final void complete(boolean result, double rewardCoins, String orderId ) {
        dismiss();
        if (!result){
            if (onAdResult != null) {
                onAdResult.invoke(rewardCoins,orderId);
            }
        }else{
            if (onSuccess != null) {
                onSuccess.invoke();
            }
        }
    }

    public final void setupLayout() {
        Channels.adsChannel().showBannerAd((ConstraintLayout) findViewById(StringIds.adContainer),null);
    }
}
