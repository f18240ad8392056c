package app.gson;

import java.util.concurrent.ConcurrentHashMap;

public final class StringCache {
    public static final StringCache INSTANCE = new StringCache();
    public static final ConcurrentHashMap<String, String> cache = new ConcurrentHashMap<>();

    public final ConcurrentHashMap<String, String> getCache() {
        return cache;
    }
}
