package app.withdraw.request;

import app.api.base.BaseRequest;
import app.network.result.ApiResult;
import app.startup.StringDecoder;

import com.weldeza.bridge.mine.bean.AccountInfo;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Retrofit;

public final class BasicInfoRequest extends BaseRequest<AccountInfo> {

	@Override
	public Call<ApiResult<AccountInfo>> executeRequest(Retrofit domainGateway) {
		Intrinsics.checkNotNullParameter(domainGateway, StringDecoder.decode(""));
		return domainGateway.create(WithdrawApi.class).fetchBasicInfo(getParams());
	}
}
