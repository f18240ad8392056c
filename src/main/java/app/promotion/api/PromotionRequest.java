package app.promotion.api;

import android.util.ArrayMap;

import app.api.base.BaseRequest;
import app.network.result.ApiResult;

import retrofit2.Call;
import retrofit2.Retrofit;

public final class PromotionRequest extends BaseRequest<Object> {
    public PromotionRequest(int type) {
    }

    @Override
    public void fillParams(ArrayMap<String, Object> arrayMap) {
    }

    @Override
    public Call<ApiResult<Object>> executeRequest(Retrofit client) {
        return client.create(PromotionApi.class).loadContent(getParams());
    }

    @Override
    public void addSignature(ArrayMap<String, String> arrayMap) {
        super.addSignature(arrayMap);
    }
}
