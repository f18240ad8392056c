package promotion;

import com.weldeza.pharse.bean.RoboUserBean;

import java.util.List;

import app.api.base.BaseRequest;
import app.network.result.ApiResult;
import retrofit2.Call;
import retrofit2.Retrofit;

/** Asks the server for the robot users (nickname and avatar) who post the quiz items. */
public final class RandomNicknameConfig extends BaseRequest<List<RoboUserBean>> {

    @Override
    public Call<ApiResult<List<RoboUserBean>>> executeRequest(Retrofit retrofit) {
        return retrofit.create(PromotionContentApi.class).fetchRandomNicknames(getParams());
    }
}
