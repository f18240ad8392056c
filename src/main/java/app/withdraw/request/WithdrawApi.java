package app.withdraw.request;

import android.util.ArrayMap;

import retrofit2.http.Body;
import retrofit2.http.POST;

import app.network.result.ApiResult;

import com.weldeza.bridge.mine.bean.AccountInfo;
import com.weldeza.stepcount.mine.bean.WithdrawEntity;
import com.weldeza.stepcount.mine.withdraw.entity.WithdrawDetailEntity;

import retrofit2.Call;

public interface WithdrawApi {
  @POST("/promotion/basic")
  Call<ApiResult<AccountInfo>> fetchBasicInfo(@Body ArrayMap<String, Object> params);

  @POST("/promotion/task/relation_status")
  Call<ApiResult<WithdrawEntity>> fetchRelationStatus(@Body ArrayMap<String, Object> params);

  @POST("/promotion/withdraw/detail")
  Call<ApiResult<WithdrawDetailEntity>> fetchWithdrawDetail(@Body ArrayMap<String, Object> params);
}
