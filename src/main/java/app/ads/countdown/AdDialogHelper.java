package app.ads.countdown;

import android.content.Context;

import app.startup.StringDecoder;
import app.analytics.events.Channels;
import app.main.common.model.mode.DialogMode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * 作用: 广告弹窗管理类
 * 使用方法
 * AdDialogHelper.INSTANCE.showCountdownDialog(mActivity, null, null, null);
 */
public final class AdDialogHelper {
    public static final AdDialogHelper INSTANCE = new AdDialogHelper();

    public static final void access$showAdWithPlacement(AdDialogHelper helper, Context context, Function0<Unit> onSuccess, Function0<Unit> onClose) {
        helper.showAdWithPlacement(context, onSuccess, onClose);
    }

    /**
     * 销毁广告SDK资源
     */
    public void destroy() {
        Channels.coinChannel().destroy();
    }

    /**
     * 弹出激励视频广告前的倒计时弹窗
     */
    public void showCountdownDialog(Context context, Function2<? super Double, ? super String, Unit> resultCallback, Function0<Unit> onSuccess, Function0<Unit> onClose) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        CountdownDialog countdownDialog = new CountdownDialog(context, onClose, new Function2<Double, String, Unit>() {
            @Override
            public Unit invoke(Double v, String type) {
                Intrinsics.checkNotNullParameter(type, StringDecoder.decode(""));
                Function2<? super Double, ? super String, Unit> function2 = resultCallback;
                if (function2 != null) {
                    function2.invoke(v, type);
                }
                // 回调后再展示广告
                access$showAdWithPlacement(AdDialogHelper.INSTANCE, context, onSuccess, onClose);
                return Unit.INSTANCE;
            }
        });
        countdownDialog.show();
    }

    public void showAdWithPlacement(Context context, Function0<Unit> onSuccess, Function0<Unit> onClose) {
        Channels.coinChannel().showSignDialog(context, DialogMode.COUNTDOWN, onSuccess, onClose);
    }
}
