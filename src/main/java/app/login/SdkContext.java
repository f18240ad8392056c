/*
 * Stores the app key for LoginManager and passes it to the client returned by HttpClientFactory.
 */
package app.login;

import android.content.Context;

import app.auth.api.HttpClientFactory;

public class SdkContext {
    public static String appKey;

    public static void init(Context context, String s) {
        appKey=s;
        HttpClientFactory.create(context,null,false).setAppKey(s);
    }
}
