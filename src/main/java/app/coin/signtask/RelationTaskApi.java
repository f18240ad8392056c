package app.coin.signtask;

import android.util.ArrayMap;

import ccwwbh.wwwwbwwhc.hcbb_2;

import com.weldeza.bridge.coin.SignRelationTaskBean;

import app.network.result.ApiResult;

import retrofit2.Call;

public interface RelationTaskApi {

    @hcbb_2("/promotion/relation_task")
    Call<ApiResult<SignRelationTaskBean>> postRelationTask(@ccwwbh.wwwwbwwhc.wh ArrayMap<String, Object> params);

}
