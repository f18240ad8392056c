package net.eltaria.adapter;

import java.net.SocketTimeoutException;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.DefaultConstructorMarker;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

// HTTP 200 bodies go to the success handler; other status codes and failures
// (3 for timeouts, -1000 otherwise) go to the error handler.
public final class ResultCallback<T> implements Callback<T> {
    public final Function2<Call<T>, T, Unit> successHandler;
    public final Function3<Call<T>, Integer, String, Unit> errorHandler;

    static {
        new ResultCallback.Companion((DefaultConstructorMarker) null);
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        int code = response.code();
        if (200 == code) {
            T body = response.body();
            this.successHandler.invoke(call, body);
        } else {
            Function3<Call<T>, Integer, String, Unit> handler = this.errorHandler;
            Integer codeValue = Integer.valueOf(code);
            String message = response.message();
            handler.invoke(call, codeValue, message);
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable throwable) {
        if (throwable instanceof SocketTimeoutException) {
            Function3<Call<T>, Integer, String, Unit> handler = this.errorHandler;
            Integer errorCode = Integer.valueOf(3);
            String message = throwable.getMessage();
            if (message == null) {
                message = "";
            }

            handler.invoke(call, errorCode, message);
        } else {
            Function3<Call<T>, Integer, String, Unit> handler = this.errorHandler;
            Integer errorCode = Integer.valueOf(-1000);
            String message = throwable.getMessage();
            if (message == null) {
                message = "";
            }

            handler.invoke(call, errorCode, message);
        }
    }

    public ResultCallback(Function2<? super Call<T>, ? super T, Unit> successHandler,
            Function3<? super Call<T>, ? super Integer, ? super String, Unit> errorHandler) {
        this.successHandler = (Function2<Call<T>, T, Unit>) (Function2) successHandler;
        this.errorHandler = (Function3<Call<T>, Integer, String, Unit>) (Function3) errorHandler;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
