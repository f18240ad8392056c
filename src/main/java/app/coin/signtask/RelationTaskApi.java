package app.coin.signtask;

import android.util.ArrayMap;

import retrofit2.http.Body;
import retrofit2.http.POST;

import com.weldeza.bridge.coin.SignRelationTaskBean;

import app.network.result.ApiResult;

import retrofit2.Call;

public interface RelationTaskApi {

    @POST("/promotion/relation_task")
    Call<ApiResult<SignRelationTaskBean>> postRelationTask(@Body ArrayMap<String, Object> params);

}
