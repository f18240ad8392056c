package net.eltaria.adapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import retrofit2.Call;

public abstract class CallbackCall<T> extends BaseCall<T> {
    @Override
    public void subscribe() {
        this.getDelegate().enqueue(new ResultCallback<T>(new Function2<Call<T>, T, Unit>() {
            @Override
            public Unit invoke(Call<T> call, T t) {
                this.handle(call, t);
                return Unit.INSTANCE;
            }

            public final void handle(Call<T> call, T t) {
                CallbackCall.this.getRequest().respond(t);
            }
        }, new Function3<Call<T>, Integer, String, Unit>() {
            @Override
            public Unit invoke(Call<T> call, Integer code, String message) {
                this.handle(call, code.intValue(), message);
                return Unit.INSTANCE;
            }

            public final void handle(Call<T> call, int code, String message) {
                CallbackCall.this.getRequest().fail(null, code, message);
            }
        }));
    }

    public CallbackCall() {
    }
}
