package app.coin.dialog2;

import android.content.Context;

import app.analytics.events.Channels;
import app.main.common.model.mode.DialogMode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Helper class to simplify showing different dialog types
 * 简化不同类型弹窗的Helper类
 */
public final class DialogHelper {
    public static final DialogHelper INSTANCE = new DialogHelper();

    /**
     * Default-argument bridge for showDialog: every bit set in mask replaces
     * the matching argument with its default (null or false).
     */
    public static void showDialog$default(DialogHelper helper, Context context, DialogMode mode,
            Function0 onAccept,
            Function2 callback,
            Function0 onReject,
            Function0 onDismiss,
            boolean autoCloseOnAccept, int mask, Object marker) {
        helper.showDialog(context, mode,
                (mask & 4) != 0 ? null : onAccept,
                (mask & 8) != 0 ? null : callback,
                (mask & 0x10) != 0 ? null : onReject,
                (mask & 0x20) != 0 ? null : onDismiss,
                (mask & 0x40) != 0 ? false : autoCloseOnAccept);
    }

    /**
     * Static bridge that shows the dialog through the shared channel of the given helper
     * 通过给定helper的共享通道显示弹窗的静态桥接方法
     */
    public static final void showInManager(DialogHelper helper, Context context, DialogMode mode,
            Function0<Unit> onAccept,
            Function0<Unit> onReject,
            Function0<Unit> onDismiss) {
        helper.showInManager(context, mode, onAccept, onReject, onDismiss);
    }

    public final void reset() {
        // No-op 空操作
    }

    /**
     * Destroy the shared coin channel
     * 销毁共享的coin通道
     */
    public final void dismiss() {
        Channels.coinChannel().destroy();
    }

    /**
     * Show dialog with the specified mode
     * 显示指定模式的弹窗
     */
    public final void showDialog(Context context, DialogMode mode,
            Function0<Unit> onAccept,
            Function2<? super Double, ? super String, Unit> callback,
            Function0<Unit> onReject,
            Function0<Unit> onDismiss,
            boolean autoCloseOnAccept) {
        new CoinDialog(
                context,
                mode,
                onAccept,
                new ResultCallback(callback, context, mode, onAccept, onReject, onDismiss),
                autoCloseOnAccept).show();
    }

    /**
     * Callback wrapper with null parameter handling and auto-progression
     * 带空参数处理和自动流转的回调包装器
     */
    private static final class ResultCallback extends Lambda implements Function2 {

        private final Function2<Double, String, Unit> callback;
        private final Context context;
        private final DialogMode mode;
        private final Function0<Unit> onAccept;
        private final Function0<Unit> onReject;
        private final Function0<Unit> onDismiss;

        ResultCallback(Function2<? super Double, ? super String, Unit> callback,
                Context context, DialogMode mode,
                Function0<Unit> onAccept,
                Function0<Unit> onReject,
                Function0<Unit> onDismiss) {
            super(2);
            this.callback = (Function2<Double, String, Unit>) callback;
            this.context = context;
            this.mode = mode;
            this.onAccept = onAccept;
            this.onReject = onReject;
            this.onDismiss = onDismiss;
        }

        @Override
        public Object invoke(Object p1, Object p2) {
            double volume = ((Number) p1).doubleValue();
            onResult(volume, (String) p2);
            return Unit.INSTANCE;
        }

        /**
         * Handle callback with null safety checks
         * 处理回调，包含空安全检查
         */
        private void onResult(double volume, String type) {
            Function2<Double, String, Unit> cb = this.callback;
            if (cb != null) {
                cb.invoke(volume, type);
            }
            showInManager(INSTANCE, context, mode, onAccept, onReject, onDismiss);
        }
    }

    /**
     * Show dialog through the shared coin channel
     * 通过共享的coin通道显示弹窗
     */
    public final void showInManager(Context context, DialogMode mode,
            Function0<Unit> onAccept,
            Function0<Unit> onReject,
            Function0<Unit> onDismiss) {
        Channels.coinChannel().showPopup(context, mode, onAccept, onReject, onDismiss);
    }
}
