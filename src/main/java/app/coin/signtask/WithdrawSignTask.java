package app.coin.signtask;

import android.util.ArrayMap;

import com.google.gson.Gson;
import com.weldeza.bridge.coin.SignRelationTaskBean;
import com.weldeza.stepcount.coin.params.SignTaskParamsContentBean;
import com.weldeza.stepcount.coin.params.WithDrawParamsBean;

import app.api.base.BaseRequest;
import app.ui.toast.RandomStrings;
import app.startup.StringDecoder;
import app.network.result.ApiResult;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Retrofit;

public final class WithdrawSignTask extends BaseRequest<SignRelationTaskBean> {

    public final double amount;
    public final String taskId;
    public final String sessionKey;
    public final String channel;
    public final String deviceId;
    public final int withdrawType;
    public final String appKey;
    public final int quantity; // 默认传4
    public final String account;
    public final int version; // 默认传1

    public WithdrawSignTask(double amount,
                            String taskId,
                            String sessionKey,
                            String channel,
                            String deviceId,
                            int withdrawType,
                            String appKey,
                            int quantity, String account, int version) {
        super();
        Intrinsics.checkNotNullParameter(taskId, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(sessionKey, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(channel, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(deviceId, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(appKey, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(account, StringDecoder.decode(""));
        this.amount = amount;
        this.taskId = taskId;
        this.sessionKey = sessionKey;
        this.channel = channel;
        this.deviceId = deviceId;
        this.withdrawType = withdrawType;
        this.appKey = appKey;
        this.quantity = quantity;
        this.account = account;
        this.version = version;
    }

    // 带默认参数的构造方法，mask 中置位的参数使用默认值
    public WithdrawSignTask(double amount, String taskId, String sessionKey, String channel, String deviceId, int withdrawType, String appKey, int quantity, String account, int version, int mask, DefaultConstructorMarker marker) {
        this(amount, taskId, sessionKey, channel, deviceId, withdrawType, appKey, (mask & 128) != 0 ? 4 : quantity, (mask & 256) != 0 ? StringDecoder.decode("") : account, (mask & 512) != 0 ? 1 : version);
    }

    @Override
    public void fillParams(ArrayMap<String, Object> arrayMap) {
        Intrinsics.checkNotNullParameter(arrayMap, StringDecoder.decode(""));
        super.fillParams(arrayMap);
        WithDrawParamsBean sdk = new WithDrawParamsBean(this.sessionKey, this.deviceId, this.quantity, this.channel, this.account, this.withdrawType, this.version);
        SignTaskParamsContentBean sdkParams = new SignTaskParamsContentBean(this.amount, this.taskId, encodeAmount(this.amount), sdk, app.sdk.AppSdk.getSdkVersion() != null ? app.sdk.AppSdk.getSdkVersion() : "");
        arrayMap.put(StringDecoder.decode(""), this.appKey);
        arrayMap.put(StringDecoder.decode(""), RandomStrings.randomAlphanumeric(5));
        arrayMap.put(StringDecoder.decode(""), new Gson().toJson(sdkParams).toString());
    }

    @Override
    public Call<ApiResult<SignRelationTaskBean>> executeRequest(Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, StringDecoder.decode(""));
        return retrofit.create(RelationTaskApi.class).postRelationTask(getParams());
    }
}
