package coin.ui;

import android.app.Dialog;
import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.weldeza.bridge.coin.ICoinChannel;
import com.weldeza.bridge.coin.SignRelationTaskBean;

import cache.CacheManager;
import app.coin.dialog.RewardCountdownDialog;
import app.coin.dialog.DoubleRewardDialog;
import app.coin.dialog.RewardDialog;
import app.startup.StringDecoder;
import app.coin.signtask.SignTask;
import app.coin.signtask.SignTaskWithAccount;
import app.coin.signtask.WithdrawSignTask;
import app.ui.dialog.AmountDialog;
import app.ui.dialog.PromptDialog;
import app.ui.countdown.CountdownResultDialog;
import app.ui.countdown.CountdownDialog;
import app.main.common.model.mode.DialogMode;

import app.sdk.AppSdk;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@Route(path = "/zbgbc/ICoinChannel")
public final class CoinChannelImpl implements ICoinChannel {
    public RewardCountdownDialog popup;
    public RewardCountdownDialog dialog;

    @Override
    public void showPrompt(Context context, Function0<Unit> function0) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        new RewardDialog(context, function0).show();
    }

    @Override
    public void init(Context context) {
    }

    @Override
    public void destroy() {
        RewardCountdownDialog countdownDialog = this.dialog;
        if (countdownDialog != null) {
            countdownDialog.dismiss();
        }
        this.dialog = null;
        RewardCountdownDialog countdownDialog2 = this.popup;
        if (countdownDialog2 != null) {
            countdownDialog2.dismiss();
        }
        this.popup = null;
    }

    @Override
    public void showAlert(Context context, Function0<Unit> function0) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        new DoubleRewardDialog(context, function0).show();
    }

    @Override
    public void requestSignTask(double d, String str, String str2, String str3, String str4, int i, String str5, Function1<? super SignRelationTaskBean, Unit> function1) {
        Intrinsics.checkNotNullParameter(str, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(str2, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(str3, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(str4, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(str5, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(function1, StringDecoder.decode(""));
        Context context = AppSdk.getContext();
        if (context != null) {
            CacheManager.INSTANCE.createManager(context).request(new WithdrawSignTask(d, str, str2, str3, str4, i, str5, 0, null, 0, 896, null), new RewardTaskCallback(function1));
        }
    }

    @Override
    public void requestSignTaskWithAccount(double d, String str, String str2, String str3, String str4, int i, Function1<? super SignRelationTaskBean, Unit> function1) {
        Intrinsics.checkNotNullParameter(str, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(str2, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(str3, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(str4, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(function1, StringDecoder.decode(""));
        Context context = AppSdk.getContext();
        if (context != null) {
            CacheManager.INSTANCE.createManager(context).request(new SignTaskWithAccount(d, str, str2, str3, str4, i, 0, null, 0, 448, null), new SignTaskCallback(function1));
        }
    }

    @Override
    public void setDialogProgress(int i) {
        RewardCountdownDialog countdownDialog = this.dialog;
        if (countdownDialog != null) {
            countdownDialog.showFinalValue(i);
        }
    }

    @Override
    public void setPopupProgress(int i) {
        RewardCountdownDialog countdownDialog2 = this.popup;
        if (countdownDialog2 != null) {
            countdownDialog2.showFinalValue(i);
        }
    }

    @Override
    public void showCoinDialog(Context context, double d, Function1<? super Dialog, Unit> function1, Function0<Unit> function0) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(function1, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(function0, StringDecoder.decode(""));
        new AmountDialog(context, d, function1, function0).show();
    }

    @Override
    public void showSignDialog(Context context, DialogMode dialogMode, Function0<Unit> function0, Function0<Unit> function02) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(dialogMode, StringDecoder.decode(""));
        RewardCountdownDialog countdownDialog = this.dialog;
        boolean z = false;
        if (countdownDialog != null && countdownDialog.isShowing()) {
            z = true;
        }
        if (z) {
            RewardCountdownDialog countdownDialog2 = this.dialog;
            if (countdownDialog2 != null) {
                countdownDialog2.dismiss();
            }
        }
        this.dialog = null;
        RewardCountdownDialog countdownDialog3 = new RewardCountdownDialog(context, dialogMode, function0, function02, null);
        this.dialog = countdownDialog3;
        if (countdownDialog3 != null) {
            countdownDialog3.show();
        }
    }

    @Override
    public void showPopup(Context context, DialogMode dialogMode, Function0<Unit> function0, Function0<Unit> function02, Function0<Unit> function03) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(dialogMode, StringDecoder.decode(""));
        RewardCountdownDialog countdownDialog2 = this.popup;
        boolean z = false;
        if (countdownDialog2 != null && countdownDialog2.isShowing()) {
            z = true;
        }
        if (z) {
            RewardCountdownDialog countdownDialog22 = this.popup;
            if (countdownDialog22 != null) {
                countdownDialog22.dismiss();
            }
        }
        this.popup = null;
        RewardCountdownDialog countdownDialog23 = new RewardCountdownDialog(context, dialogMode, function0, function02, function03);
        this.popup = countdownDialog23;
        if (countdownDialog23 != null) {
            countdownDialog23.show();
        }
    }

    @Override
    public void showChoiceDialog(Context context, Function0<Unit> function0, Function1<? super Dialog, Unit> function1) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(function0, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(function1, StringDecoder.decode(""));
        new PromptDialog(context, function0, function1).show();
    }

    @Override
    public void showTimerDialog(Context context, boolean z, long j, Function0<Unit> function0) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        new CountdownDialog(context, z, j, function0).show();
    }

    @Override
    public void showTimerDialogWithListener(Context context, boolean z, long j, Function0<Unit> function0, Function2<? super Dialog, ? super Boolean, Unit> function2) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        new CountdownResultDialog(context, z, j, function0, function2).show();
    }

    @Override
    public void requestRelationTask(String str, double d, String str2, Function1<? super SignRelationTaskBean, Unit> function1) {
        Intrinsics.checkNotNullParameter(str, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(str2, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(function1, StringDecoder.decode(""));
        Context context = AppSdk.getContext();
        if (context != null) {
            CacheManager.INSTANCE.createManager(context).request(new SignTask(d, str2, str), new RelationTaskCallback(function1));
        }
    }
}
