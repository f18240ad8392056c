package promotion.task;

import android.util.ArrayMap;

import app.network.result.ApiResult;

import ccwwbh.wwwwbwwhc.hcbb_2;

import com.weldeza.bridge.coin.TaskInfoEntity;

import retrofit2.Call;

public interface PromotionApi {
    @hcbb_2("/promotion/home")
    Call<ApiResult<TaskInfoEntity>> fetchPromotionHome(
            @ccwwbh.wwwwbwwhc.wh ArrayMap<String, Object> map
    );
}
