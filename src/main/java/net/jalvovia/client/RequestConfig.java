package net.jalvovia.client;

import retrofit2.Converter;

import java.util.ArrayList;
import java.util.List;

import app.startup.StringDecoder;

import okhttp3.OkHttpClient;

import kotlin.jvm.internal.Intrinsics;

public final class RequestConfig {

    public final String url;
    public final OkHttpClient client;
    public final List<Converter.Factory> converters;
    public final RequestExecutor executor;

    public static final class Builder {
        public static final Builder INSTANCE = new Builder();
        public static String url;
        public static List<Converter.Factory> converters = new ArrayList<Converter.Factory>();
        public static OkHttpClient client;
        public static RequestExecutor executor;

        public final String getUrl() {
            String value = url;
            if (value == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                throw null;
            }

            return value;
        }

        public final void setUrl(String url) {
            Intrinsics.checkNotNullParameter(url, StringDecoder.decode(""));
            Builder.url = url;
        }

        public final List<Converter.Factory> getConverters() {
            return converters;
        }

        public final OkHttpClient getClient() {
            return client;
        }

        public final RequestExecutor getExecutor() {
            return executor;
        }

        public final Builder withUrl(String url) {
            Intrinsics.checkNotNullParameter(url, StringDecoder.decode(""));
            this.setUrl(url);
            return this;
        }

        public final RequestConfig build() {
            return new RequestConfig(this);
        }
    }

    public final String getUrl() {
        return this.url;
    }

    public final OkHttpClient getClient() {
        return this.client;
    }

    public final List<Converter.Factory> getConverters() {
        return this.converters;
    }

    public final RequestExecutor getExecutor() {
        return this.executor;
    }

    public RequestConfig(Builder builder) {
        Intrinsics.checkNotNullParameter(builder, StringDecoder.decode(""));
        this.url = builder.getUrl();
        this.client = builder.getClient();
        this.converters = builder.getConverters();
        this.executor = builder.getExecutor();
    }
}
