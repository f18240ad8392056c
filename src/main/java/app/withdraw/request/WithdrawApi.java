package app.withdraw.request;

import android.util.ArrayMap;

import ccwwbh.wwwwbwwhc.hcbb_2;

import app.network.result.ApiResult;

import com.weldeza.bridge.mine.bean.AccountInfo;
import com.weldeza.stepcount.mine.bean.WithdrawEntity;

import retrofit2.Call;

public interface WithdrawApi {
  @hcbb_2("/promotion/basic")
  Call<ApiResult<AccountInfo>> fetchBasicInfo(@ccwwbh.wwwwbwwhc.wh ArrayMap<String, Object> params);

  @hcbb_2("/promotion/task/relation_status")
  Call<ApiResult<WithdrawEntity>> fetchRelationStatus(@ccwwbh.wwwwbwwhc.wh ArrayMap<String, Object> params);
}
