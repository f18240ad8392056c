/*
 * Drives an authorization round trip. startAuthorization registers resultReceiver once, creates
 * the AuthClient with the app key set by SdkContext.init, and sends an AuthRequest. The result
 * arrives as a broadcast. A nonempty result is routed by mode: 1024 goes to a LoginStep with the
 * prepare callback, and 1025 goes to an auth-code login over HTTP with the listener. An empty
 * result fails both callbacks with -100.
 */
package app.login;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;

import hw.lwb.wh.wh.exception.CodedException;
import app.account.login.AccountRequests;
import app.account.model.AccountRecord;
import app.auth.api.AuthClient;
import app.auth.api.HttpClientFactory;
import app.auth.model.AuthRequest;
import app.login.step.LoginStep;
import app.login.step.PrepareCallback;
import app.net.http.request.RequestCallback;
import app.startup.StringDecoder;

public class LoginManager {

    public Activity activity;

    public long startTime = 0;
    public AuthClient api;
    public RequestCallback<AccountRecord> listener;
    public LoginStep bridge;
    public PrepareCallback callback;
    /**
     * Set to 1025 by login. onReceive ignores a result when the mode is anything other than 1024
     * or 1025.
     */
    public int mode;
    /**
     * Set after the first registration, so later calls reuse the same receiver.
     */
    public boolean registered;

    public LoginManager(Activity activity) {
        this.activity = activity;
    }

    public final void startAuthorization() {
        if (!registered) {
            IntentFilter intentFilter = new IntentFilter(StringDecoder.decode(""));
            activity.registerReceiver(resultReceiver, intentFilter);
            registered=true;
        }
        if (api == null) {
            // Created only on first use. SdkContext.init must run first, or appKey is null here.
            api = HttpClientFactory.create(activity,SdkContext.appKey,false);
        }


        AuthRequest authRequest = new AuthRequest();
        authRequest.value=StringDecoder.decode("");
        authRequest.type=StringDecoder.decode("");
        api.send(authRequest);
    }

    /**
     * Stores the listener before sending so that the broadcast handler can reach it.
     */
    public void login(RequestCallback<AccountRecord> listener) {
        this.listener = listener;
        mode=1025;
        startAuthorization();
    }

    public BroadcastReceiver resultReceiver=new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && intent.getAction().equals(StringDecoder.decode(""))) {
                String resultData = intent.getStringExtra(StringDecoder.decode(""));
                if (!TextUtils.isEmpty(resultData)) {
                    long endTime = System.currentTimeMillis();
                    if (mode == 1024) {
                        loginWithBridge(resultData);
                    } else if (mode == 1025) {
                        loginWithHttp(resultData);
                    }

                } else  {
                    if (callback != null) {
                        callback.onLoginFailed(-100, StringDecoder.decode(""));
                    }
                    if (listener != null) {
                        listener.onError(-100, StringDecoder.decode(""));

                    }
                };
            }
        }
    };

    public final void loginWithHttp(String resultData) {
        new AccountRequests(activity).loginWithAuthCode(resultData, 9, listener);
    }

    public final void loginWithBridge(String resultData) {
        try {
            // A CodedException from creating or running the step is only printed, so the callback
            // gets no error in that case.
            bridge=LoginStep.LoginStepFactory.create(activity,9);
            Bundle bundle = new Bundle();
            bundle.putString(StringDecoder.decode(""), resultData);
            bridge.run(bundle, callback);
        } catch (CodedException e) {
            e.printStackTrace();
        }

    }
}
