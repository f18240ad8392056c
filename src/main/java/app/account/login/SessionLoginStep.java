package app.account.login;

import android.os.Bundle;

import app.account.sdk.AccountSdk;
import app.login.step.BaseLoginStep;
import app.login.step.ContextProvider;
import app.login.step.PrepareCallback;
import app.account.model.AccountRecord;
import app.net.http.request.RequestCallback;
import app.startup.StringDecoder;

public class SessionLoginStep extends BaseLoginStep {
    public Bundle extras;
    public AccountRecord result;

    static {
        StringDecoder.decode("");
    }

    public SessionLoginStep(ContextProvider context, int loginType) {
        super(context, loginType);
    }

    @Override
    public void execute(final PrepareCallback callback) {
        if (callback != null) {
            callback.onPrePrepare(loginType);
        }
        if (null == extras) {
            if (null != callback) {
                callback.onPrepareFinish();
            }
            return;
        }
        String code = extras.getString(StringDecoder.decode(""));
        String nonce = extras.getString(StringDecoder.decode(""));

        AccountRequests api = new AccountRequests(context.getContext());
        api.loginWithSocial(code, loginType, StringDecoder.decode(""), nonce, new RequestCallback<AccountRecord>() {
            @Override
            public void onStart() {
                if (callback != null) {
                    callback.onPreLogin(loginType);
                }
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onError(int code, String msg) {
                if (callback != null) {
                    // error 40004 on type 7 leaves the prepare state open
                    if (loginType != 7 || code != 40004) {
                        callback.onPrepareFinish();
                    }
                    callback.onLoginFailed(code, msg);
                }
            }

            @Override
            public void onSuccess(AccountRecord data) {
                result = data;
                if (AccountSdk.getConverter().isDebug()) {
                    data.save(SessionLoginStep.this.context.getContext(), true);
                }
                if (callback != null) {
                    callback.onPrepareFinish();
                    callback.onSuccess(data);
                }
            }
        });
    }

    @Override
    public void run(Bundle bundle, PrepareCallback callback) {
        this.extras = bundle;
        super.run(bundle, callback);
    }
}
