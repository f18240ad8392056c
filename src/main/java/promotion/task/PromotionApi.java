package promotion.task;

import android.util.ArrayMap;

import app.network.result.ApiResult;

import retrofit2.http.Body;
import retrofit2.http.POST;

import com.weldeza.bridge.coin.TaskInfoEntity;

import retrofit2.Call;

public interface PromotionApi {
    @POST("/promotion/home")
    Call<ApiResult<TaskInfoEntity>> fetchPromotionHome(
            @Body ArrayMap<String, Object> map
    );
}
