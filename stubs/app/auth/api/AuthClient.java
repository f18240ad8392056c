/*
 * Stand-in for the WeChat sign-in SDK (a sign-in service is not rebuilt here): the user always agrees, and the
 * answer, a new one-time code, comes back to the app as the SDK's entry screen hands it on: a broadcast with the
 * action and extra that app.login.LoginManager listens for (hidden names, the same ones as its own).
 */
package app.auth.api;

import android.content.Context;
import android.content.Intent;

import java.util.UUID;

import app.auth.model.AuthRequest;
import app.startup.StringDecoder;

public class AuthClient {
    /** The key the app registered (for the whole process, as the SDK keeps it). */
    private static String registeredKey;
    private final Context context;

    AuthClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setAppKey(String appKey) {
        registeredKey = appKey;
    }

    /** Asks for a code; false, and no answer, until the app has registered its key. */
    public boolean send(AuthRequest request) {
        if (registeredKey == null) {
            return false;
        }
        context.sendBroadcast(new Intent(StringDecoder.decode(""))
                .putExtra(StringDecoder.decode(""), UUID.randomUUID().toString()));
        return true;
    }
}
