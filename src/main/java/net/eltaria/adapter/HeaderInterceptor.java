package net.eltaria.adapter;

import app.startup.StringDecoder;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

// Adds a fixed header to every outgoing network request.
public final class HeaderInterceptor implements Interceptor {
    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Request.Builder requestBuilder = chain.request().newBuilder();
        requestBuilder.header(StringDecoder.decode(""), StringDecoder.decode(""));
        return chain.proceed(requestBuilder.build());
    }
}
