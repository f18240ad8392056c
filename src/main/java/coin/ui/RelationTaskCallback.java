package coin.ui;

import com.weldeza.bridge.coin.SignRelationTaskBean;

import org.greenrobot.eventbus.EventBus;

import app.main.common.model.TaskSuccessEvent;
import app.network.result.ApiResult;
import net.jalvovia.client.request.ResultCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RelationTaskCallback implements ResultCallback<ApiResult<SignRelationTaskBean>> {
    public final Function1<SignRelationTaskBean, Unit> callback;

    public RelationTaskCallback(Function1<? super SignRelationTaskBean, Unit> function1) {
        this.callback = (Function1<SignRelationTaskBean, Unit>) function1;
    }

    @Override
    public void onResult(ApiResult<SignRelationTaskBean> result) {
        if (result != null && result.getCode() == 1) {
            EventBus.getDefault().post(new TaskSuccessEvent());
        }
        Function1<SignRelationTaskBean, Unit> function1 = this.callback;
        function1.invoke(result != null ? result.getData() : null);
    }

    @Override
    public void onError(ApiResult<SignRelationTaskBean> result, int i, String str) {
        this.callback.invoke(null);
    }
}
