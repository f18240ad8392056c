package net.jalvovia.client;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import java.util.ArrayList;
import java.util.List;

import app.net.interceptor.LoggingInterceptor;
import app.startup.StringDecoder;

import okhttp3.Call;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * API客户端，单例模式
 *  @param baseUrl 接口请求的服务器地址
 *  @param converters 请求结果转换器工厂
 *  @param executor 请求结果整体处理器
 *  @param client http请求客户端
 */
public final class ApiClient {
    public static volatile ApiClient instance = null;
    public final Lazy<Retrofit> requestLazy = LazyKt.lazy(new Function0<Retrofit>() {
        @Override
        public Retrofit invoke() {
            Retrofit.Builder builder = new Retrofit.Builder();
            String url = baseUrl;
            if (url != null) {
                builder.baseUrl(baseUrl);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                throw null;
            }
            if (client == null) {
                client = new OkHttpClient.Builder().build();
            }
            OkHttpClient.Builder clientBuilder = client.newBuilder();

            // 添加所有的拦截器
            for (Interceptor interceptor : interceptors) {
                clientBuilder.addInterceptor(interceptor);
            }

            clientBuilder.addInterceptor(new LoggingInterceptor());

            client = clientBuilder.build();

            builder.callFactory(((Call.Factory)client));

            if (converters != null) {
                for (Converter.Factory factory : converters) {
                    builder.addConverterFactory(factory);
                }
            }

            builder.addConverterFactory(ScalarsConverterFactory.create());

            builder.addConverterFactory(GsonConverterFactory.create());

            return builder.build();
        }
    });

    public final Retrofit getRequestValue() {
        Retrofit value = ((Retrofit)this.requestLazy.getValue());
        Intrinsics.checkNotNullExpressionValue(value, StringDecoder.decode(""));
        return value;
    }

    public static final class Companion {
        public final ApiClient getInstance() {
            ApiClient result = ApiClient.getInstance();
            if (result == null) {
                synchronized(this) {
                    result = ApiClient.getInstance();
                    if (result == null) {
                        result = new ApiClient();
                        ApiClient.setInstance(result);
                    }
                }
            }
            return result;
        }

        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public ApiClient() {
    }

    // 请求统一注册器
    public List<Interceptor> interceptors = new ArrayList<Interceptor>();

    public List<Converter.Factory> converters;

    public String baseUrl;

    public OkHttpClient client;

    // 结果处理器
    public RequestExecutor executor;

    public static final ApiClient.Companion companion = new ApiClient.Companion((DefaultConstructorMarker) null);

    public final Retrofit getRequest() {
        return this.getRequestValue();
    }

    public final OkHttpClient getClient() {
        return this.client;
    }

    public final RequestExecutor getExecutor() {
        return this.executor;
    }

    public final void setExecutor(RequestExecutor executor) {
        if (executor != null) {
            this.executor = executor;
        }

    }

    public final void setBaseUrl(String baseUrl) {
        Intrinsics.checkNotNullParameter(baseUrl, StringDecoder.decode(""));
        this.baseUrl = baseUrl;
    }

    public final void setConverters(List<Converter.Factory> converters) {
        this.converters = converters;
    }

    public final void setClient(OkHttpClient client) {
        this.client = client;
    }

    public static final OkHttpClient getClient(ApiClient $this) {
        return $this.client;
    }

    public static final List getConverters(ApiClient $this) {
        return $this.converters;
    }

    public static final List getInterceptors(ApiClient $this) {
        return $this.interceptors;
    }

    public static final ApiClient getInstance() {
        return instance;
    }

    public static final void setInstance(ApiClient apiClient) {
        instance = apiClient;
    }

    public static final String getBaseUrl(ApiClient $this) {
        return $this.baseUrl;
    }

    public static final void setClient(ApiClient $this, OkHttpClient client) {
        $this.client = client;
    }
}
