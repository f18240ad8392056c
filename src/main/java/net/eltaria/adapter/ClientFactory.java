package net.eltaria.adapter;

import net.jalvovia.client.ApiClient;
import net.jalvovia.client.request.ApiCall;

import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ClientFactory {
    public static final Companion companion = new Companion((DefaultConstructorMarker) null);

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        // Returns the shared Retrofit, or a copy whose client also sends the request's own headers.
        public final Retrofit buildRequest(ApiCall<?> apiRequest) {
            Retrofit retrofit = ApiClient.companion.getInstance().getRequest();
            ApiCall.Placeholder url = apiRequest.getParams().getClient();
            ApiCall.RequestArgs headerParams = apiRequest.getParams().getArgs();
            Retrofit result = null;
            if (url != null) {
                url.check();
            }
            boolean hasHeaders;
            if (headerParams != null) {
                Map headers = headerParams.getHeaders();
                hasHeaders = headers != null && !headers.isEmpty();
            } else {
                hasHeaders = false;
            }

            Retrofit.Builder retrofitBuilder;
            if (hasHeaders) {
                OkHttpClient httpClient = ApiClient.companion.getInstance().getClient();
                OkHttpClient.Builder clientBuilder = httpClient != null ? httpClient.newBuilder() : null;
                if (hasHeaders && clientBuilder != null) {
                    List<Interceptor> interceptors = clientBuilder.interceptors();
                    if (interceptors != null) {
                        interceptors.add(0, new app.net.interceptor.HeaderInterceptor(apiRequest));
                    }
                }

                if (clientBuilder != null) {
                    clientBuilder.addNetworkInterceptor(new HeaderInterceptor());
                }

                OkHttpClient newClient = clientBuilder != null ? clientBuilder.build() : null;
                if (newClient != null) {
                    retrofitBuilder = retrofit.newBuilder();
                    retrofitBuilder.client(newClient);
                } else {
                    retrofitBuilder = null;
                }
            } else {
                retrofitBuilder = null;
            }

            if (retrofitBuilder != null) {
                result = retrofitBuilder.build();
            }
            return result != null ? result : retrofit;
        }
    }
}
