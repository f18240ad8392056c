package app.session;

import android.content.Context;

import app.net.http.request.Converter;
import okhttp3.Request;

/** Tags a login request with its login type, which the account server answers by. */
public class SessionRequest implements Converter<Request, Object> {
    public final int loginType;

    public SessionRequest(Context context, int loginType) {
        this.loginType = loginType;
    }

    @Override
    public Request encode(Request request) {
        return request.newBuilder()
                .url(request.url().newBuilder().addQueryParameter("loginType", String.valueOf(loginType)).build())
                .build();
    }

    @Override
    public Object decode(Object response) {
        return response;
    }
}
