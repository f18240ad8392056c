/*
 * Stand-in for the WeChat sign-in SDK (a sign-in service is not rebuilt here): makes the client of the app's key.
 */
package app.auth.api;

import android.content.Context;

public final class HttpClientFactory {
    private HttpClientFactory() {
    }

    public static AuthClient create(Context context, String appKey, boolean checkSignature) {
        return new AuthClient(context);
    }
}
