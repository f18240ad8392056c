package app.net.interceptor;

import app.startup.StringDecoder;
import net.jalvovia.client.request.ApiCall;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import kotlin.text.StringsKt;

public final class HeaderInterceptor implements Interceptor {
    public final ApiCall<?> target;

    public HeaderInterceptor(ApiCall<?> target) {
        Intrinsics.checkNotNullParameter(target, StringDecoder.decode(""));
        this.target = target;
    }

    @Override // okhttp3.Interceptor
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, StringDecoder.decode(""));
        return chain.proceed(applyHeaders(chain.request()));
    }

    public final Request applyHeaders(Request request) {
        ApiCall.RequestArgs args = this.target.getParams().getArgs();
        Map<String, String> map = null;
        if (args != null) {
            map = args.getHeaders();
        }
        if (map != null && !map.isEmpty()) {
            Request.Builder builder = request.newBuilder();
            Set<Map.Entry<String, String>> entrySet = map.entrySet();
            Iterator<Map.Entry<String, String>> iterator = entrySet.iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, String> entry = iterator.next();
                String key = entry.getKey();
                String value = entry.getValue();
                Intrinsics.checkNotNullExpressionValue(key, StringDecoder.decode(""));
                String name = StringsKt.trim(key).toString();
                Intrinsics.checkNotNullExpressionValue(value, StringDecoder.decode(""));
                builder.addHeader(name, value);
            }
            builder.method(request.method(), request.body());
            request = builder.build();
        }
        return request;
    }
}
