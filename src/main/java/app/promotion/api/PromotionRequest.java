package app.promotion.api;

import android.util.ArrayMap;

import app.api.base.BaseRequest;
import app.network.result.ApiResult;

import ccwwbh.cuwcluwl_2;
import ccwwbh.hwhlcuw_2;

public final class PromotionRequest extends BaseRequest<Object> {
    public PromotionRequest(int type) {
    }

    @Override
    public void fillParams(ArrayMap<String, Object> arrayMap) {
    }

    @Override
    public cuwcluwl_2<ApiResult<Object>> executeRequest(hwhlcuw_2 client) {
        return client.wh(PromotionApi.class).loadContent(getParams());
    }

    @Override
    public void addSignature(ArrayMap<String, String> arrayMap) {
        super.addSignature(arrayMap);
    }
}
