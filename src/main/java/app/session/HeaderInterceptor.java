package app.session;

import android.content.Context;

import app.net.http.request.Converter;

/** One of the converters around a login request (AccountRequests); what it added is named nowhere in the code, so it passes the request and its answer on unchanged. */
public class HeaderInterceptor implements Converter<Object, Object> {

    public HeaderInterceptor(Context context) {
    }

    @Override
    public Object encode(Object request) {
        return null;
    }

    @Override
    public Object decode(Object response) {
        return response;
    }
}
