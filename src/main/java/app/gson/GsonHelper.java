package app.gson;

import com.google.gson.Gson;

import app.startup.StringDecoder;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class GsonHelper {
    public static final GsonHelper INSTANCE;
    public static final Lazy gsonHolder;

    static {
        StringDecoder.decode("");
        INSTANCE = new GsonHelper();
        gsonHolder = LazyKt.lazy(GsonInitializer.INSTANCE);
    }

    public static final String toJson(Object any) {
        return INSTANCE.getGson().toJson(any);
    }

    public final Gson getGson() {
        return (Gson) gsonHolder.getValue();
    }

    // Returns null when the json cannot be parsed.
    public final <T> T fromJson(String json) {
        Object result = null;
        try {
            result = getGson().fromJson(json, new JsonTypeToken().getType());
        } catch (Exception e) {}
        return (T) result;
    }
}
