package app.home;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.weldeza.bridge.coin.TaskInfoEntity;
import com.weldeza.bridge.home.IHomeChannel;

import app.activity2.HomeActivity;
import app.model.TaskStateMapper;
import app.model.WithdrawState;
import app.main.common.model.mode.DialogMode;
import app.network.result.ApiResult;
import cache.CacheManager;
import app.sdk.AppSdk;
import drabenex.ccwwbh.drabenex.cache.KvStore;
import app.coin.sign.DailyStamp;
import app.coin.sign.StyleIds;
import app.coin.dialog2.DialogHelper;
import promotion.dialog.TaskDialogHelper;
import promotion.task.PromotionApiImpl;
import app.startup.StringDecoder;
import app.ui.toast.ToastResources;
import net.jalvovia.client.request.ResultCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@Route(path = "/zbgbh/IHomeChannel")
public final class HomeChannel implements IHomeChannel {

    public HomeChannel() {
        StringDecoder.decode("");
    }
    
    @Override
    public void init(Context context) {
    }
    
    @Override
    public boolean checkTaskPermission(Context context) {
        // 检查任务权限
        double weekProgressPercent = WithdrawState.instance.getPercent();
        if (weekProgressPercent <= 0) {
            ToastResources.showToastResource(context, StyleIds.toastStyle, 0, 2, null);
            return false;
        }
        return true;
    }
    
    @Override
    public boolean isLoggedIn() {
        return !DailyStamp.instance.isStampedToday();
    }
    
    @Override
    public Class<?> getTaskPageClass() {
        // 返回任务页面 Activity 类
        return HomeActivity.class;
    }

    @Override
    public void requestTaskInfo(final Function1<? super TaskInfoEntity, Unit> callback) {
        Context context = AppSdk.getContext();
        if (context == null) return;
        CacheManager.INSTANCE.createManager(context).execute(new PromotionApiImpl(), new ResultCallback<ApiResult<TaskInfoEntity>>() {
            @Override
            public void onResult(ApiResult<TaskInfoEntity> result) {
                if (result != null) {
                    TaskInfoEntity data = result.getData();
                    if (data != null) {
                        TaskStateMapper.buildWithdrawState(data);
                    }
                }
                Function1<? super TaskInfoEntity, Unit> cb = callback;
                if (cb != null) {
                    cb.invoke(result != null ? result.getData() : null);
                }
            }

            @Override
            public void onError(ApiResult<TaskInfoEntity> value, int status, String msg) {
                Function1<? super TaskInfoEntity, Unit> cb = callback;
                if (cb != null) cb.invoke(null);
            }
        });
    }

    @Override
    public void showRewardDialog(Context context, Function0<Unit> onComplete) {
        // 显示奖励弹窗
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        if (!DailyStamp.instance.isCoinAvailable()) {
            TaskDialogHelper.INSTANCE.showDialog(context, onComplete);
        }
    }

    @Override
    public boolean isTaskAvailable() {
        int remaining = DailyStamp.instance.getCount() - WithdrawState.instance.getPercent();
        return remaining >= 5;
    }

    @Override
    public boolean isTaskEnabled() {
        return !DailyStamp.instance.checkDailyFlag();
    }

    @Override
    public boolean canRequestCoins() {
        return !DailyStamp.instance.hasReachedLimit();
    }

    @Override
    public void setCoinCount(int count) {
        DailyStamp.instance.setCount(count);
    }

    @Override
    public void setCoinTimestamp(long timestamp) {
        KvStore.Companion.putLong(StringDecoder.decode(""), timestamp);
    }

    @Override
    public long getCoinTimestamp() {
        return KvStore.Companion.getLong(StringDecoder.decode(""), 0L);
    }

    @Override
    public boolean isSignedIn() {
        return DailyStamp.instance.checkDailyFlag();
    }

    @Override
    public boolean isVerified() {
        return WithdrawState.instance.isWithdrawing();
    }

    @Override
    public boolean canWithdraw() {
        return WithdrawState.instance.getCoinCount() >= WithdrawState.instance.getMaxAmount();
    }





    @Override
    public void openTaskDialog(Context context, DialogMode dialogMode, Function0<Unit> onComplete, Function2<? super Double, ? super String, Unit> onError, Function0<Unit> onCancel, Function0<Unit> onDismiss, boolean isAutoClick) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(dialogMode, StringDecoder.decode(""));
        DialogHelper.INSTANCE.showDialog(context, dialogMode, onComplete, onError, onCancel, onDismiss, isAutoClick);
    }

}
