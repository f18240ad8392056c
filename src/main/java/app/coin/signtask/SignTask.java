package app.coin.signtask;

import android.util.ArrayMap;

import com.google.gson.Gson;
import com.weldeza.bridge.coin.SignRelationTaskBean;
import com.weldeza.stepcount.coin.params.SignTaskParamsContentBean;

import app.api.base.BaseRequest;
import app.ui.toast.RandomStrings;
import app.startup.StringDecoder;
import app.network.result.ApiResult;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Retrofit;

public final class SignTask extends BaseRequest<SignRelationTaskBean> {

    public final double amount;
    public final String taskId;
    public final String sessionKey;

    public SignTask(double amount, String taskId, String sessionKey) {
        super();
        Intrinsics.checkNotNullParameter(taskId, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(sessionKey, StringDecoder.decode(""));
        this.amount = amount;
        this.taskId = taskId;
        this.sessionKey = sessionKey;
    }

    @Override
    public void fillParams(ArrayMap<String, Object> arrayMap) {
        Intrinsics.checkNotNullParameter(arrayMap, StringDecoder.decode(""));
        super.fillParams(arrayMap);
        SignTaskParamsContentBean sdkParams = new SignTaskParamsContentBean(this.amount, this.taskId, encodeAmount(this.amount), null, app.sdk.AppSdk.getSdkVersion() != null ? app.sdk.AppSdk.getSdkVersion() : "");
        arrayMap.put(StringDecoder.decode(""), this.sessionKey);
        arrayMap.put(StringDecoder.decode(""), RandomStrings.randomAlphanumeric(5));
        arrayMap.put(StringDecoder.decode(""), new Gson().toJson(sdkParams).toString());
    }

    @Override
    public Call<ApiResult<SignRelationTaskBean>> executeRequest(Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, StringDecoder.decode(""));
        return retrofit.create(RelationTaskApi.class).postRelationTask(getParams());
    }
}
