package com.weldeza.bridge.mine;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.weldeza.bridge.mine.bean.AccountInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** 个人中心模块接口 */
public interface IMineChannel extends IProvider {
    boolean isVipVisible();

    void refreshAccount();

    String getEncryptedValue(Context context, String key);

    void loadAccountInfo(boolean isReason, Function1<? super AccountInfo, Unit> callback);

    void reportDeviceInfo(String from, Function2<? super Integer, ? super Integer, Unit> listener);

    void queryAccountStatus(Context context, Function1<? super Boolean, Unit> jumpCallback);

    void submitOrder(Context context, int cashId, int level, double amount, String productName, Function1<? super Boolean, Unit> jumpCallback);

    void submitWithdraw(Context c, int cashId, int id, double cashAmount, String cashName, String cashImage, Function1<? super Boolean, Unit> jumpCallback);

    void checkPrivacyPolicy(Activity ctx, Function1<? super Boolean, Unit> listener);

    Fragment getMineFragment();

    void observe(Application application, Function1<? super Boolean, Unit> foregroundListener);


}
