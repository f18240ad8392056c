package app.home.ui;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.weldeza.bridge.coin.WithdrawBean;
import com.weldeza.bridge.mine.IMineChannel;
import com.weldeza.bridge.mine.bean.AccountInfo;
import com.weldeza.stepcount.mine.bean.WithdrawEntity;

import app.analytics.events.Channels;
import app.login.step.LoginStep;
import app.login.step.StubActivityContext;
import app.api.base.BaseRequest;
import app.network.result.ApiResult;
import app.sdk.AppSdk;
import app.startup.StringDecoder;
import app.util.DigestUtil;
import app.withdraw.request.BasicInfoRequest;
import app.withdraw.request.RelationStatusRequest;
import cache.CacheManager;
import hw.lwb.wh.wh.account.AccountStore;
import hw.lwb.wh.wh.exception.CodedException;
import net.jalvovia.client.request.ResultCallback;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * 个人中心模块: hands out the mine page (HomeFragment) and runs the account and withdraw requests
 * (/promotion/basic, /promotion/task/relation_status) against the app's server; a withdraw goes through the
 * coin bridge's withdraw sign task (/promotion/relation_task), and succeeds when the server pays it.
 */
@Route(path = "/zbgbm/IMineChannel")
public final class MineChannel implements IMineChannel {
    private Context context;
    private AccountInfo account;

    @Override
    public void init(Context context) {
        this.context = context;
    }

    @Override
    public boolean isVipVisible() {
        return false;   // the account bean names no VIP state
    }

    @Override
    public void refreshAccount() {
        signInAsGuest();
        loadAccountInfo(false, null);
    }

    /** A device nobody has signed in on yet gets a guest account: the login of type 15, the device id its key. */
    private void signInAsGuest() {
        if (context == null || AccountStore.loadAccount(context) != null) return;
        Bundle args = new Bundle();
        args.putString(StringDecoder.decode(""), AppSdk.getDeviceId());
        try {
            LoginStep.LoginStepFactory.create(new StubActivityContext(context), 15).run(args, null);
        } catch (CodedException e) {
            // 15 is one of the factory's types
        }
    }

    @Override
    public String getEncryptedValue(Context context, String key) {
        try {
            return DigestUtil.digestString(key);
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public void loadAccountInfo(boolean isReason, final Function1<? super AccountInfo, Unit> callback) {
        run(new BasicInfoRequest(), new Function1<AccountInfo, Unit>() {
            @Override
            public Unit invoke(AccountInfo info) {
                if (info != null) account = info;
                if (callback != null) callback.invoke(info);
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public void reportDeviceInfo(String from, final Function2<? super Integer, ? super Integer, Unit> listener) {
        run(new RelationStatusRequest(), new Function1<WithdrawEntity, Unit>() {
            @Override
            public Unit invoke(WithdrawEntity entity) {
                if (entity == null || listener == null) return Unit.INSTANCE;
                // the first daily withdraw level (as TaskStateMapper reads it): its id and its cents
                WithdrawBean first = entity.getStatus() == null ? null
                        : CollectionsKt.getOrNull(entity.getStatus().getWithdrawInfo().getDaily(), 0);
                listener.invoke(first == null ? 0 : first.getLevel_id(), first == null ? 0 : first.getLevel());
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public void queryAccountStatus(Context context, Function1<? super Boolean, Unit> jumpCallback) {
        loadAccountInfo(false, info -> {
            if (jumpCallback != null) jumpCallback.invoke(info != null);
            return Unit.INSTANCE;
        });
    }

    @Override
    public void submitOrder(Context context, int cashId, int level, double amount, String productName, Function1<? super Boolean, Unit> jumpCallback) {
        submitWithdraw(context, cashId, level, amount, productName, "", jumpCallback);
    }

    @Override
    public void submitWithdraw(Context c, int cashId, int id, double cashAmount, String cashName, String cashImage, final Function1<? super Boolean, Unit> jumpCallback) {
        // the withdraw sign task of the coin bridge: the server pays the level out of the balance, or refuses it
        Channels.coinChannel().requestSignTask(cashAmount, String.valueOf(cashId), cashName, "", String.valueOf(id), cashId, AppSdk.getAppKey(), bean -> {
            if (jumpCallback != null) jumpCallback.invoke(bean != null);
            return Unit.INSTANCE;
        });
    }

    @Override
    public void checkPrivacyPolicy(Activity ctx, Function1<? super Boolean, Unit> listener) {
        queryAccountStatus(ctx, listener);
    }

    @Override
    public Fragment getMineFragment() {
        return new HomeFragment();
    }

    @Override
    public void observe(Application application, final Function1<? super Boolean, Unit> foregroundListener) {
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onStart(LifecycleOwner owner) {
                foregroundListener.invoke(true);
            }

            @Override
            public void onStop(LifecycleOwner owner) {
                foregroundListener.invoke(false);
            }
        });
    }

    private <T> void run(BaseRequest<T> request, final Function1<T, Unit> onData) {
        Context ctx = context;
        if (ctx == null) return;
        CacheManager.INSTANCE.createManager(ctx).execute(request, new ResultCallback<ApiResult<T>>() {
            @Override
            public void onResult(ApiResult<T> result) {
                onData.invoke(result != null ? result.getData() : null);
            }

            @Override
            public void onError(ApiResult<T> result, int code, String message) {
                onData.invoke(null);
            }
        });
    }
}
