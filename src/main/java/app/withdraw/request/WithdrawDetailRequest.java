package app.withdraw.request;

import app.api.base.BaseRequest;
import app.network.result.ApiResult;
import app.startup.StringDecoder;

import com.weldeza.stepcount.mine.withdraw.entity.WithdrawDetailEntity;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Retrofit;

/** The withdraw records of the user (WithdrawActivity). */
public final class WithdrawDetailRequest extends BaseRequest<WithdrawDetailEntity> {

  @Override public Call<ApiResult<WithdrawDetailEntity>> executeRequest(Retrofit domainGateway) {
    Intrinsics.checkNotNullParameter(domainGateway, StringDecoder.decode(""));
    return domainGateway.create(WithdrawApi.class).fetchWithdrawDetail(getParams());
  }
}
