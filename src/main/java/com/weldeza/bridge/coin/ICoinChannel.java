package com.weldeza.bridge.coin;

import android.app.Dialog;
import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

import app.main.common.model.mode.DialogMode;
import app.startup.StringDecoder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** 金币模块接口: the coin dialogs and the coin-task requests. */
public interface ICoinChannel extends IProvider {
    void destroy();

    void showPrompt(Context context, Function0<Unit> onDismiss);

    void showAlert(Context context, Function0<Unit> onDismiss);

    void requestSignTask(double amount, String taskCode, String type, String account, String name, int level, String extra, Function1<? super SignRelationTaskBean, Unit> callback);

    void requestSignTaskWithAccount(double amount, String taskCode, String type, String account, String name, int level, Function1<? super SignRelationTaskBean, Unit> callback);

    void requestRelationTask(String taskCode, double amount, String type, Function1<? super SignRelationTaskBean, Unit> callback);

    void setDialogProgress(int progress);

    void setPopupProgress(int progress);

    void showCoinDialog(Context context, double amount, Function1<? super Dialog, Unit> onConfirm, Function0<Unit> onDismiss);

    void showSignDialog(Context context, DialogMode mode, Function0<Unit> onSuccess, Function0<Unit> onClose);

    void showPopup(Context context, DialogMode mode, Function0<Unit> onAccept, Function0<Unit> onReject, Function0<Unit> onDismiss);

    void showChoiceDialog(Context context, Function0<Unit> onDismiss, Function1<? super Dialog, Unit> onConfirm);

    void showTimerDialog(Context context, boolean light, long millis, Function0<Unit> onFinish);

    void showTimerDialogWithListener(Context context, boolean light, long millis, Function0<Unit> onFinish, Function2<? super Dialog, ? super Boolean, Unit> onResult);

    // Kotlin 默认参数的 Java 兼容调用
    final class DefaultImpls {
        public static void showResultDialog$default(ICoinChannel channel, Context context, DialogMode mode, Function0 onAccept, Function0 onReject, Function0 onDismiss, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException(StringDecoder.decode(""));
            }
            channel.showPopup(context, mode,
                    ((mask & 4) != 0) ? null : onAccept,
                    ((mask & 8) != 0) ? null : onReject,
                    ((mask & 16) != 0) ? null : onDismiss);
        }
    }
}
