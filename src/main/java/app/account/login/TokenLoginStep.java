package app.account.login;

import android.os.Bundle;
import android.text.TextUtils;

import app.login.step.BaseLoginStep;
import app.login.step.ContextProvider;
import app.login.step.PrepareCallback;
import app.account.model.AccountRecord;
import app.net.http.request.RequestCallback;
import app.startup.StringDecoder;

public class TokenLoginStep extends BaseLoginStep {
    public Bundle extras;
    public AccountRecord result;

    static {
        StringDecoder.decode("");
    }

    public TokenLoginStep(ContextProvider context, int loginType) {
        super(context, loginType);
    }

    @Override
    public void execute(final PrepareCallback callback) {
        if (callback != null)
            callback.onPrePrepare(loginType);
        if (null == extras) {
            if (null != callback)
                callback.onPrepareFinish();
            return;
        }
        final String code = extras.getString(StringDecoder.decode(""));
        final String nonce = extras.getString(StringDecoder.decode(""));
        if (!TextUtils.isEmpty(code)) {
            loginWithCode(code, nonce, callback);
            return;
        }
        final String token = extras.getString(StringDecoder.decode(""));
        final boolean save = extras.getBoolean(StringDecoder.decode(""));
        if (!TextUtils.isEmpty(token)) {
            loginWithToken(token, save, callback);
            return;
        }
    }

    @Override
    public void run(Bundle bundle, PrepareCallback callback) {
        this.extras = bundle;
        super.run(bundle, callback);
    }

    public final void loginWithCode(String code, String nonce, final PrepareCallback callback) {
        AccountRequests api = new AccountRequests(context.getContext());
        api.loginWithTicket(code, loginType, StringDecoder.decode(""), nonce, new RequestCallback<AccountRecord>() {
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
            public void onError(int code, String message) {
                if (callback != null) {
                    callback.onPrepareFinish();
                    callback.onLoginFailed(code, message);
                }
            }

            @Override
            public void onSuccess(AccountRecord data) {
                TokenLoginStep.this.result = data;
                if (callback != null) {
                    callback.onPrepareFinish();
                    callback.onSuccess(data);
                }
            }
        });
    }

    public final void loginWithToken(String token, final boolean saveToLocal, final PrepareCallback callback) {
        AccountRequests api = new AccountRequests(context.getContext());
        api.loginWithQrCode(token, saveToLocal, loginType, StringDecoder.decode(""), new RequestCallback<AccountRecord>() {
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
            public void onError(int code, String message) {
                if (callback != null) {
                    callback.onPrepareFinish();
                    callback.onLoginFailed(code, message);
                }
            }

            @Override
            public void onSuccess(AccountRecord data) {
                if (!saveToLocal)
                    data.save(TokenLoginStep.this.context.getContext(), true);
                if (callback != null) {
                    callback.onPrepareFinish();
                    callback.onSuccess(data);
                }
            }
        });
    }

}
