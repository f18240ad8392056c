package app.gson;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GsonInitializer extends Lambda<Gson> implements Function0<Gson> {
    public static final GsonInitializer INSTANCE = new GsonInitializer();

    public GsonInitializer() {
        super(0);
    }

    @Override
    public final Gson invoke() {
        return new GsonBuilder().setDateFormat(0, 0).create();
    }
}
