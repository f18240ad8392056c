package app.sign.info;

import android.content.Context;

import app.session.HeaderInterceptor;

/** One of the converters around a login request (AccountRequests): like {@link HeaderInterceptor}, it passes the request on. */
public class MapInfoLoader extends HeaderInterceptor {

    public MapInfoLoader(Context context) {
        super(context);
    }
}
