package promotion;

import android.util.ArrayMap;

import com.weldeza.pharse.bean.RoboUserBean;

import java.util.List;

import app.network.result.ApiResult;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/** The idiom quiz's server calls: the quiz items and the robot users who post them. */
public interface PromotionContentApi {
    @POST("/promotion/content/v2")
    Call<ApiResult<List<Object>>> fetchContent(@Body ArrayMap<String, Object> params);

    @POST("/promotion/random_nickname")
    Call<ApiResult<List<RoboUserBean>>> fetchRandomNicknames(@Body ArrayMap<String, Object> params);
}
