package coin.ui;

import com.weldeza.bridge.coin.SignRelationTaskBean;

import org.greenrobot.eventbus.EventBus;

import app.main.common.model.TaskSuccessEvent;
import app.network.result.ApiResult;
import net.jalvovia.client.request.ResultCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SignTaskCallback implements ResultCallback<ApiResult<SignRelationTaskBean>> {
    public final Function1<SignRelationTaskBean, Unit> callback;

    public SignTaskCallback(Function1<? super SignRelationTaskBean, Unit> function1) {
        this.callback = (Function1<SignRelationTaskBean, Unit>) function1;
    }

    @Override
    public void onResult(ApiResult<SignRelationTaskBean> result) {
        if (result != null && result.getCode() == 1) {
            EventBus.getDefault().post(new TaskSuccessEvent());
            this.callback.invoke(result.getData());
            return;
        }
        this.callback.invoke(null);
    }

    @Override
    public void onError(ApiResult<SignRelationTaskBean> result, int i, String str) {
        this.callback.invoke(null);
    }
}
