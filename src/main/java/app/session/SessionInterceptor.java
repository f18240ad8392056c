package app.session;

import android.content.Context;

/** One of the converters around a login request (AccountRequests): like {@link HeaderInterceptor}, it passes the request on. */
public class SessionInterceptor extends HeaderInterceptor {

    public SessionInterceptor(Context context) {
        super(context);
    }
}
