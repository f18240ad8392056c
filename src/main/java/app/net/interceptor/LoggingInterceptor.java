package app.net.interceptor;

import android.text.TextUtils;

import app.startup.StringDecoder;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.Connection;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import okhttp3.internal.http.HttpHeaders;

import kotlin.text.StringsKt;

public final class LoggingInterceptor implements Interceptor {
    public static final Charset CHARSET;

    static {
        StringDecoder.decode("");
        new Companion(null);
        // Charset.forName("") throws: an empty name takes the default charset
        String charsetName = StringDecoder.decode("");
        CHARSET = charsetName.isEmpty() ? Charset.defaultCharset() : Charset.forName(charsetName);
    }

    @Override // okhttp3.Interceptor
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, StringDecoder.decode(""));
        StringDecoder.decode("");
        StringDecoder.decode("");
        Request request = chain.request();
        RequestBody body = request.body();
        boolean hasRequestBody = body != null;
        Connection connection = chain.connection();
        Protocol protocol = connection != null ? connection.protocol() : Protocol.HTTP_1_1;
        new StringBuilder().append(StringDecoder.decode("")).append(request.url()).toString();
        new StringBuilder().append(StringDecoder.decode("")).append(request.method()).toString();
        new StringBuilder().append(StringDecoder.decode("")).append(protocol).toString();
        String headerText = StringsKt.trim(request.headers().toString()).toString();
        new StringBuilder().append(StringDecoder.decode("")).append(TextUtils.isEmpty(headerText) ? StringDecoder.decode("") : headerText).toString();
        if (hasRequestBody) {
            Intrinsics.checkNotNull(body);
            long contentLength = body.contentLength();
            new StringBuilder().append(StringDecoder.decode("")).append(contentLength == 0 ? StringDecoder.decode("") : contentLength == -1 ? StringDecoder.decode("") : Long.valueOf(contentLength)).toString();
            if (body.contentType() != null) {
                new StringBuilder().append(StringDecoder.decode("")).append(body.contentType()).toString();
            } else {
                StringDecoder.decode("");
            }
        }
        if (!hasRequestBody) {
            StringDecoder.decode("");
        } else if (isContentEncoded(request.headers())) {
            StringDecoder.decode("");
        } else if ((body != null ? body.contentLength() : 0L) < 1024000) {
            // Only request bodies below 1024000 bytes are read.
            Buffer buffer = new Buffer();
            Intrinsics.checkNotNull(body);
            body.writeTo(buffer);
            Charset charset = CHARSET;
            MediaType mediaType = body.contentType();
            if (mediaType != null) {
                charset = mediaType.charset(CHARSET);
                Intrinsics.checkNotNull(charset);
            }
            if (BodyUtils.companion.isPlainText(buffer)) {
                String prefix = StringDecoder.decode("");
                Intrinsics.checkNotNullExpressionValue(charset, StringDecoder.decode(""));
                new StringBuilder().append(prefix).append(buffer.readString(charset)).toString();
            } else {
                new StringBuilder().append(StringDecoder.decode("")).append(body.contentLength()).append(StringDecoder.decode("")).toString();
            }
        }
        long nanoTime = System.nanoTime();
        try {
            Response response = chain.proceed(request);
            long millis = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - nanoTime);
            new StringBuilder().append(StringDecoder.decode("")).append(millis).toString();
            new StringBuilder().append(StringDecoder.decode("")).append(response.request().url()).toString();
            new StringBuilder().append(StringDecoder.decode("")).append(response.code()).toString();
            String message = response.message();
            new StringBuilder().append(StringDecoder.decode("")).append(TextUtils.isEmpty(message) ? StringDecoder.decode("") : message).toString();
            if (!HttpHeaders.promisesBody(response)) {
                StringDecoder.decode("");
            } else if (isContentEncoded(response.headers())) {
                StringDecoder.decode("");
            } else {
                ResponseBody responseBody = response.body();
                Intrinsics.checkNotNull(responseBody);
                long responseLength = responseBody.contentLength();
                new StringBuilder().append(StringDecoder.decode("")).append(responseLength == 0 ? StringDecoder.decode("") : responseLength == -1 ? StringDecoder.decode("") : Long.valueOf(responseLength)).toString();
                BufferedSource source = responseBody.source();
                source.request(Long.MAX_VALUE);
                Buffer buff = source.getBuffer();
                Charset responseCharset = CHARSET;
                MediaType responseType = responseBody.contentType();
                if (responseType != null) {
                    responseCharset = responseType.charset(CHARSET);
                    Intrinsics.checkNotNull(responseCharset);
                    new StringBuilder().append(StringDecoder.decode("")).append(responseType).toString();
                } else {
                    StringDecoder.decode("");
                }
                if (!BodyUtils.companion.isPlainText(buff)) {
                    new StringBuilder().append(StringDecoder.decode("")).append(buff.size()).append(StringDecoder.decode("")).toString();
                } else if (responseLength != 0) {
                    Buffer copy = buff.clone();
                    Intrinsics.checkNotNullExpressionValue(responseCharset, StringDecoder.decode(""));
                    copy.readString(responseCharset);
                }
            }
            return response;
        } catch (Exception e) {
            throw e;
        }
    }

    public final boolean isContentEncoded(Headers headers) {
        String str = headers.get(StringDecoder.decode(""));
        return str != null && !StringsKt.equals(str, StringDecoder.decode(""), true);
    }

    public static final class Companion {
        public Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
