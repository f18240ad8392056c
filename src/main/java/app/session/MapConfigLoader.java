package app.session;

import android.content.Context;

/** One of the converters around a login request (AccountRequests): like {@link HeaderInterceptor}, it passes the request on. */
public class MapConfigLoader extends HeaderInterceptor {

    public MapConfigLoader(Context context) {
        super(context);
    }
}
