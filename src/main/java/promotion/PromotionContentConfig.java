package promotion;

import java.util.List;

import app.api.base.BaseRequest;
import app.network.result.ApiResult;
import retrofit2.Call;
import retrofit2.Retrofit;

/** Asks the server for a batch of idiom quiz items (each a JSON object, parsed by PhraseViewModel). */
public final class PromotionContentConfig extends BaseRequest<List<Object>> {

    @Override
    public Call<ApiResult<List<Object>>> executeRequest(Retrofit retrofit) {
        return retrofit.create(PromotionContentApi.class).fetchContent(getParams3());
    }
}
