package promotion;

import android.util.ArrayMap;

import com.weldeza.pharse.bean.RoboUserBean;

import java.util.List;

import app.network.result.ApiResult;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/** The idiom quiz's robot users who post the items (the items: app.promotion.api.PromotionApi). */
public interface PromotionContentApi {
    @POST("/promotion/random_nickname")
    Call<ApiResult<List<RoboUserBean>>> fetchRandomNicknames(@Body ArrayMap<String, Object> params);
}
