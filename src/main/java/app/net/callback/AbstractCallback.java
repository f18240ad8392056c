package app.net.callback;

import app.startup.StringDecoder;
import net.jalvovia.client.request.ApiCall;
import net.jalvovia.client.request.ResultCallback;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class AbstractCallback<T> implements ApiCall<T> {
    public int canceled;
    public ApiCall.CallParams params;
    public ResultCallback<T> callback;

    static {
        new Companion(null);
    }

    public AbstractCallback(ApiCall.CallParams params) {
        Intrinsics.checkNotNullParameter(params, StringDecoder.decode(""));
        this.params = params;
    }

    @Override // net.jalvovia.client.request.ApiCall
    public void cancel() {
        this.canceled = 1;
    }

    @Override // net.jalvovia.client.request.ApiCall
    public ApiCall.CallParams getParams() {
        return this.params;
    }

    @Override // net.jalvovia.client.request.ApiCall
    public void enqueue(ResultCallback<T> resultCallback) {
        Intrinsics.checkNotNullParameter(resultCallback, StringDecoder.decode(""));
        this.callback = resultCallback;
    }

    @Override // net.jalvovia.client.request.ApiCall
    public void respond(T data) {
        ResultCallback<T> resultCallback = this.callback;
        if (resultCallback != null && this.canceled != 1) {
            resultCallback.onResult(data);
        }
    }

    @Override // net.jalvovia.client.request.ApiCall
    public void fail(T data, int code, String msg) {
        Intrinsics.checkNotNullParameter(msg, StringDecoder.decode(""));
        ResultCallback<T> resultCallback = this.callback;
        if (resultCallback != null && this.canceled != 1) {
            resultCallback.onError(data, code, msg);
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
