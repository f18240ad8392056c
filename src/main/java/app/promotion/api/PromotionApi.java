package app.promotion.api;

import android.util.ArrayMap;

import app.network.result.ApiResult;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface PromotionApi {
    @POST("/promotion/content/v2")
    Call<ApiResult<Object>> loadContent(@Body ArrayMap<String, Object> arrayMap);
}
