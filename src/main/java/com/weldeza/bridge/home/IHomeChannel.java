package com.weldeza.bridge.home;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.weldeza.bridge.coin.TaskInfoEntity;
import app.startup.StringDecoder;
import app.main.common.model.mode.DialogMode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface IHomeChannel extends IProvider {
    boolean isTaskEnabled();

    boolean canRequestCoins();

    void setCoinCount(int count);

    void setCoinTimestamp(long timestamp);

    long getCoinTimestamp();

    boolean isLoggedIn();

    boolean isTaskAvailable();

    Class<?> getTaskPageClass();

    void openTaskDialog(
            Context context,
            DialogMode owner,
            Function0<Unit> onDismiss,
            Function2<? super Double, ? super String, Unit> onSuccess,
            Function0<Unit> onShow,
            Function0<Unit> onError,
            boolean cancelable
    );

    void showRewardDialog(
            Context context,
            Function0<Unit> onDismiss
    );

    void requestTaskInfo(Function1<? super TaskInfoEntity, Unit> callback);

    boolean checkTaskPermission(Context context);

    boolean isSignedIn();

    boolean isVerified();

    boolean canWithdraw();

    // Kotlin 默认参数的 Java 兼容调用
    final class DefaultImpls {
        public static void openTaskDialog(IHomeChannel channel,
                                          Context context,
                                          DialogMode owner,
                                          Function0 onDismiss,
                                          Function2 onSuccess,
                                          Function0 onShow,
                                          Function0 onError,
                                          boolean cancelable,
                                          int mask,
                                          Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException(
                        StringDecoder.decode(""));
            }
            channel.openTaskDialog(
                    context,
                    owner,
                    ((mask & 4) != 0) ? null : onDismiss,
                    ((mask & 8) != 0) ? null : onSuccess,
                    ((mask & 16) != 0) ? null : onShow,
                    ((mask & 32) != 0) ? null : onError,
                    ((mask & 64) != 0) ? false : cancelable
            );
        }

        public static void showRewardDialog(IHomeChannel channel,
                                            Context context,
                                            Function0 onDismiss,
                                            int mask,
                                            Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException(
                        StringDecoder.decode(""));
            }
            channel.showRewardDialog(context, ((mask & 2) != 0) ? null : onDismiss);
        }

        public static void requestTaskInfo(IHomeChannel channel,
                                           Function1 callback,
                                           int mask,
                                           Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException(
                        StringDecoder.decode(""));
            }
            channel.requestTaskInfo(((mask & 1) != 0) ? null : callback);
        }
    }
}
