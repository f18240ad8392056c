/*
 * Converter whose decode hands the response body text to onBodyString and returns the response
 * unchanged; encode is left to subclasses. A null response, which OkHttpTask sends when offline,
 * results in onBodyString(null).
 */
package app.http;

import java.io.IOException;
import java.nio.charset.Charset;

import app.net.http.request.Converter;
import app.startup.StringDecoder;
import okhttp3.Request;
import okhttp3.Response;
import okio.Buffer;
import okio.BufferedSource;

public abstract class StringBodyInterceptor implements Converter<Request,Response> {

    @Override
    public Response decode(Response object) throws IOException {
        Buffer bufferedSource=null;
        if (object == null) {
            onBodyString(null);
            return null;
        }
        BufferedSource source = object.body().source();
        try {
            source.request(Long.MAX_VALUE);
            bufferedSource = source.buffer();
            // Reading a clone leaves the buffered bytes in place, so the caller can still read the
            // body afterwards.
            String bodyText = bufferedSource.clone().readString(Charset.forName(StringDecoder.decode("OjckQ1c=")));
            onBodyString(bodyText);
        } finally {
            if (bufferedSource!=null) {
                bufferedSource.close();
            }
        }
        return object;
    }

    public abstract String onBodyString(String body);
}
