package ads.dialog;

import android.content.Context;

import app.analytics.events.Channels;
import app.main.common.model.mode.DialogMode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AdDialogHelper {
    public static final AdDialogHelper instance = new AdDialogHelper();

    public void destroyAds(){
        Channels.coinChannel().destroy();
    }

    public void showCountdownDialog(
           Context context,
           int themeResId,
           Function2<? super Double, ? super String, Unit> onAdResult,
           Function0<Unit> onCancel,
           Function0<Unit> onSuccess
    ) {
        CountdownAdDialog dialog = new CountdownAdDialog(context, themeResId, onSuccess, (rewardCoins, orderId) -> {
            if (onAdResult != null) {
                onAdResult.invoke(rewardCoins,orderId);
            }
            showOnInstance(instance, context, onCancel, onSuccess);
            return Unit.INSTANCE;
        });
        dialog.show();
    }

    public void showInterstitialDialog(
            Context context,
            int themeResId,
            Function2<? super Double, ? super String, Unit> onAdResult,
            Function0<Unit> onCancel,
            Function0<Unit> onSuccess
    ) {
        CountdownAdDialog dialog = new CountdownAdDialog(context, themeResId, onSuccess, (rewardCoins, orderId) -> {
            if (onAdResult != null) {
                onAdResult.invoke(rewardCoins,orderId);
            }
            showOnInstance(instance, context, onCancel, onSuccess);
            return Unit.INSTANCE;
        });
        dialog.show();
    }


    public void showAd(Context context, Function0<Unit> onCancel, Function0<Unit> onSuccess){
        Channels.coinChannel().showSignDialog(context, DialogMode.AD, onCancel, onSuccess);
    }

    public static final void showOnInstance(AdDialogHelper instance, Context context, Function0<Unit> onCancel, Function0<Unit> onSuccess) {
        instance.showAd(context, onCancel, onSuccess);
    }
}
