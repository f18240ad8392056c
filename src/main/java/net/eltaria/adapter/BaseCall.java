package net.eltaria.adapter;

import app.core.net.call.ApiCall;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

import retrofit2.Call;
import retrofit2.Retrofit;

public abstract class BaseCall<T> implements ApiCall<T> {
    public net.jalvovia.client.request.ApiCall<T> request;
    public Retrofit call;
    public final Lazy lazyCall;

    public abstract Call<T> createCall(Retrofit retrofit);

    @Override
    public void cancel() {
        this.call = null;
        this.getRequest().cancel();
        Call<T> delegate = this.getDelegate();
        Call<T> toCancel = !delegate.isCanceled() ? delegate : null;
        if (toCancel != null) {
            toCancel.cancel();
        }
    }

    public final Call<T> getDelegate() {
        return (Call<T>) this.lazyCall.getValue();
    }

    public final void setRequest(net.jalvovia.client.request.ApiCall<T> request) {
        this.request = request;
    }

    public final net.jalvovia.client.request.ApiCall<T> getRequest() {
        return this.request;
    }

    public BaseCall() {
        // The Retrofit call is created on first use, from the Retrofit built for the enqueued request.
        this.lazyCall = LazyKt.lazy(new Function0<Call<T>>() {
            @Override
            public Call<T> invoke() {
                BaseCall<T> self = BaseCall.this;
                Retrofit retrofit = BaseCall.getCall(self);
                return self.createCall(retrofit == null ? ClientFactory.companion.buildRequest(BaseCall.this.getRequest()) : retrofit);
            }
        });
    }

    @Override
    public void enqueue(net.jalvovia.client.request.ApiCall<T> request) {
        this.setRequest(request);
        this.call = ClientFactory.companion.buildRequest(request);
        this.subscribe();
    }

    public abstract void subscribe();

    public static final Retrofit getCall(BaseCall<?> baseCall) {
        return baseCall.call;
    }
}
