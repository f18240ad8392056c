package promotion;

import java.util.List;

import app.api.base.BaseRequest;
import app.network.result.ApiResult;
import app.promotion.api.PromotionApi;
import retrofit2.Call;
import retrofit2.Retrofit;

/** Asks the server for a batch of idiom quiz items (each a JSON object, parsed by PhraseViewModel). */
public final class PromotionContentConfig extends BaseRequest<List<Object>> {

    /** The content endpoint's call; its answer is the list of items, read by Gson under the declared Object. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public Call<ApiResult<List<Object>>> executeRequest(Retrofit retrofit) {
        return (Call) retrofit.create(PromotionApi.class).loadContent(getParams());
    }
}
