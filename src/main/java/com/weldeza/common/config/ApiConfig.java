package com.weldeza.common.config;

/** The server the app talks to: the setting "api.base.url", on this machine unless it is set. */
public final class ApiConfig {
    public static final String KEY_BASE_URL = "api.base.url";
    public static final String DEFAULT_BASE_URL = "http://127.0.0.1:8866/";

    public static final ApiConfig INSTANCE = new ApiConfig();

    private ApiConfig() {
    }

    public final String getBaseUrl() {
        return System.getProperty(KEY_BASE_URL, DEFAULT_BASE_URL);
    }
}
