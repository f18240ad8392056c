package app.account.login;

import android.os.Bundle;

import app.login.step.BaseLoginStep;
import app.login.step.ContextProvider;
import app.login.step.PrepareCallback;
import app.account.model.AccountRecord;
import app.net.http.request.RequestCallback;
import app.startup.StringDecoder;

public class QuickLoginStep extends BaseLoginStep {
    static {
        StringDecoder.decode("");
    }

    public QuickLoginStep(ContextProvider context, int loginType) {
        super(context, loginType);
    }

    @Override
    public void execute(PrepareCallback callback) {
    }

    @Override
    public void run(Bundle bundle, final PrepareCallback callback) {
        if (callback != null) {
            callback.onPrePrepare(loginType);
        }
        if (null == bundle) {
            if (null != callback) {
                callback.onPrepareFinish();
            }
            return;
        }
        String code = bundle.getString(StringDecoder.decode(""));

        AccountRequests api = new AccountRequests(context.getContext());
        api.loginWithAuthCode(code,
                9,
                new RequestCallback<AccountRecord>() {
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
                            callback.onPrepareFinish();
                            callback.onLoginFailed(code, msg);
                        }
                    }

                    @Override
                    public void onSuccess(AccountRecord data) {
                        data.save(QuickLoginStep.this.context.getContext(), true);
                        if (callback != null) {
                            callback.onPrepareFinish();
                            callback.onSuccess(data);
                        }
                    }
                });
    }

}
