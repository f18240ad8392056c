package net.eltaria.adapter;

import app.core.net.call.ApiCall;

import retrofit2.Call;
import retrofit2.Retrofit;

public abstract class CallAdapter<T> {
    public abstract Call<T> adapt(Retrofit retrofit);

    public ApiCall<T> toCall() {
        return new CallbackCall<T>() {
            @Override
            public Call<T> createCall(Retrofit retrofit) {
                return CallAdapter.this.adapt(retrofit);
            }
        };
    }
}
