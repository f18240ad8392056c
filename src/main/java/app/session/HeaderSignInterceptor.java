package app.session;

import android.content.Context;

/** One of the converters around a login request (AccountRequests): like {@link HeaderInterceptor}, it passes the request on. */
public class HeaderSignInterceptor extends HeaderInterceptor {

    public HeaderSignInterceptor(Context context) {
        super(context);
    }
}
