package app.withdraw.request;

import android.util.ArrayMap;

import app.api.base.BaseRequest;
import app.network.result.ApiResult;
import app.startup.StringDecoder;

import com.weldeza.stepcount.mine.bean.WithdrawEntity;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Retrofit;

public final class RelationStatusRequest extends BaseRequest<WithdrawEntity> {

  @Override
  public void fillParams(ArrayMap<String, Object> params) {
    Intrinsics.checkNotNullParameter(params, StringDecoder.decode(""));
    params.put(StringDecoder.decode(""), StringDecoder.decode(""));
  }

  @Override public Call<ApiResult<WithdrawEntity>> executeRequest(Retrofit domainGateway) {
    Intrinsics.checkNotNullParameter(domainGateway, StringDecoder.decode(""));
    return domainGateway.create(WithdrawApi.class).fetchRelationStatus(getParams());
  }
}
