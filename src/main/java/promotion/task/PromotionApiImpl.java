package promotion.task;

import app.api.base.BaseRequest;
import app.network.result.ApiResult;
import app.startup.StringDecoder;

import com.weldeza.bridge.coin.TaskInfoEntity;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Retrofit;

public final class PromotionApiImpl extends BaseRequest<TaskInfoEntity> {
    @Override
    public Call<ApiResult<TaskInfoEntity>> executeRequest(Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, StringDecoder.decode(""));
        return retrofit.create(PromotionApi.class).fetchPromotionHome(getParams());
    }
}
