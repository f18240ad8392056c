/*
 * Runs one HTTP request through OkHttp using the parameters gathered by OkHttpTaskBuilder.
 * createBuilder must be called before execute, because execute, the interceptor and the response
 * callbacks all read requestParams. execute checks connectivity, builds a GET or POST, calls
 * onStart, enqueues the call with a ResponseCallback and records it in a shared map keyed by URL
 * path. The client's interceptor applies each converter's encode before sending and decode after,
 * retrying once on a socket timeout with a counter that ResponseCallback resets.
 */
package app.http;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.net.SocketTimeoutException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import app.account.sdk.AccountSdk;
import app.net.http.request.HttpCall;
import app.net.http.request.Converter;
import app.net.http.request.RequestBuilder;
import app.net.http.request.RequestCallback;
import app.net.http.request.ResponseParser;
import app.startup.StringDecoder;
import net.selrelix.NetworkUtils;
import okhttp3.Call;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class OkHttpTask extends HttpTaskBase<RequestBody> {
    static {
        StringDecoder.decode("");
    }
    // Charset.forName("") throws: an empty name takes the default charset
    public final Charset charset = StringDecoder.decode("").isEmpty() ? Charset.defaultCharset() : Charset.forName(StringDecoder.decode(""));
    public OkHttpClient client;
    public Handler handler;
    public Context context;
    /**
     * Shared by all tasks and keyed by URL path. Weak references let completed calls be collected,
     * and a later request on the same path replaces the entry.
     */
    public static HashMap<String, WeakReference<Call>> activeCalls;
    /**
     * Reset to 0 only in ResponseCallback.onResponse. After the single retry has been used, later
     * timeouts skip the retry loop until a response arrives.
     */
    public AtomicInteger retryCount = new AtomicInteger(0);
    /**
     * Set by createBuilder. The list named headers holds the converters.
     */
    public AbstractRequest<RequestBody> requestParams;

    public OkHttpTask(Context context) {
        this.context = context.getApplicationContext();
        // The interceptor reads requestParams each time a request runs, not when the client is
        // built, so it sees the parameters set after construction.
        client = new OkHttpClient.Builder()
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .connectTimeout(10, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .dns(new SystemDns())
                .addInterceptor(new Interceptor() {
                    public Response intercept(Interceptor.Chain chain) throws IOException {
                        Request request = chain.request();
                        List<Converter> converters = requestParams == null ? null : requestParams.headers;
                        if (converters != null) {
                            Response response = null;
                            try {
                                for (Converter converter : converters) {
                                    // Converters run in list order, and each may replace the
                                    // request. A null return keeps the previous request.
                                    Request newRequest = (Request) converter.encode(request);
                                    if (newRequest != null) {
                                        request = newRequest;
                                    }
                                }
                                response = chain.proceed(request);

                                for (Converter converter : requestParams.headers) {
                                    converter.decode(response);
                                }
                                // Clearing the shared list keeps these converters from running
                                // again if this task sends another request.
                                requestParams.headers.clear();
                                return response;
                            } catch (SocketTimeoutException e) {
                                // a timed-out request is retried once before falling back to a plain proceed
                                while (retryCount.getAndAdd(1) < 1) {
                                    response = null;
                                    try {
                                        response = chain.proceed(request);
                                        for (Converter converter : requestParams.headers) {
                                            converter.decode(response);
                                        }
                                        requestParams.headers.clear();
                                        return response;
                                    } catch (SocketTimeoutException innerTimeoutException) {
                                        continue;
                                    } catch (Exception innerException) {
                                        // A failure after proceed returned, such as one inside
                                        // decode, still hands back the received response.
                                        // Otherwise one more attempt is made.
                                        if (response != null) {
                                            return response;
                                        }
                                        return chain.proceed(request);
                                    }
                                }
                                return chain.proceed(request);
                            } catch (Exception e) {
                                if (response != null) {
                                    return response;
                                }
                                return chain.proceed(request);
                            }
                        } else {
                            return chain.proceed(request);
                        }
                    }
                })
                .hostnameVerifier(new HostnameVerifier() {
                    public boolean verify(String hostname, SSLSession session) {
                        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
                    }
                })
                .build();
    }

    /**
     * Lazily creates the shared map, checking again under the class lock so that two threads do
     * not both create it.
     */
    public static void initCallCache() {
        if (activeCalls == null) {
            synchronized (OkHttpTask.class) {
                if (activeCalls == null) {
                    activeCalls = new HashMap<>();
                }
            }
        }
    }


    @Override
    public void execute() {
        // When offline, nothing is sent. Each converter gets decode(null) with its errors ignored,
        // the list is cleared, and the callback gets -4114 and onFinish without any onStart.
        if (!NetworkUtils.isNetworkAvailable(context)) {
            if (AccountSdk.getParser() != null) {
                Bundle bundle = new Bundle();
                bundle.putString(StringDecoder.decode(""), requestParams.url);
                bundle.putString(StringDecoder.decode(""), StringDecoder.decode(""));
                AccountSdk.getParser().report(67244149, bundle);
            }
            if (requestParams.headers != null) {
                for (Converter<Object, Object> outputConverter : requestParams.headers) {
                    try {
                        outputConverter.decode(null);
                    } catch (Exception e) {
                    }
                }
                requestParams.headers.clear();
            }
            if (requestParams.converter != null) {
                requestParams.converter.onError(-4114, StringDecoder.decode(""));
                requestParams.converter.onFinish();
            }
            return;
        }
        Request.Builder builder = new Request.Builder().url(requestParams.url);
        // Method code 34 builds a GET and 17 a POST with requestParams.body. Any other code keeps
        // the builder's default method, which in OkHttp is GET.
        switch (requestParams.method) {
            case 34: {
                builder.get();
                break;
            }
            case 17: {
                builder.post(requestParams.body);
                break;
            }
        }

        if (requestParams.converter != null) {
            requestParams.converter.onStart();
        }
        Call call = client.newCall(builder.build());
        call.enqueue(new ResponseCallback(this));
        initCallCache();
        // Only the path is the key, so requests to one path on different hosts or with different
        // queries share an entry.
        Uri uri = Uri.parse(requestParams.url);
        if (uri.getPath() != null) {
            activeCalls.put(uri.getPath(), new WeakReference<>(call));
        }
    }

    @Override
    public RequestBuilder<RequestBody> createBuilder() {
        // Replaces any earlier parameters. The builder's build returns the call passed to its
        // constructor, this task, ready for execute.
        requestParams = new OkHttpTaskBuilder(this);
        return requestParams;
    }

    public static Charset getCharset(OkHttpTask task) {
        return task.charset;
    }

    public static class OkHttpTaskBuilder extends AbstractRequest {
        public OkHttpTaskBuilder(HttpCall call) {
            super(call);
        }

        @Override
        public HttpCall build() {
            return call;
        }

        public OkHttpTaskBuilder setMethod2(int method) {
            this.method = method;
            return this;
        }

        public OkHttpTaskBuilder setListener(RequestCallback listener) {
            this.converter = listener;
            return this;
        }

        public OkHttpTaskBuilder setUrl2(String url) {
            this.url = url;
            return this;
        }

        public OkHttpTaskBuilder setBody(RequestBody body) {
            this.body = body;
            return this;
        }

        @Override
        public RequestBuilder setMethod(int method) {
            return setMethod2(method);
        }

        @Override
        public RequestBuilder setParser(ResponseParser parser) {
            this.parser = parser;
            return this;
        }


        @Override
        public RequestBuilder setCallback(RequestCallback callback) {
            return setListener(callback);
        }

        /**
         * Null converters are dropped. The list is created on the first add, and its insertion
         * order is the order in which encode and decode run.
         */
        @Override
        public RequestBuilder addInterceptor(Converter converter) {
            if (converter == null) {
                return this;
            }
            if (headers == null) {
                headers = new ArrayList<>();

            }
            headers.add(converter);
            return this;
        }

        @Override
        public RequestBuilder setBody(Object body) {
            // This is a cast, so a body that is not a RequestBody throws ClassCastException.
            return setBody((RequestBody) body);
        }

        @Override
        public RequestBuilder setUrl(String url) {
            return setUrl2(url);
        }
    }
}
