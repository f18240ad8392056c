package app.account.login;

import android.os.Bundle;
import app.account.model.AccountRecord;
import app.login.step.BaseLoginStep;
import app.login.step.ContextProvider;
import app.login.step.PrepareCallback;
import app.net.http.request.RequestCallback;
import app.startup.StringDecoder;

public class GuestLoginStep extends BaseLoginStep {
    static {
        StringDecoder.decode("");
    }

    public GuestLoginStep(ContextProvider provider, int loginType) {
        super(provider, loginType);
    }

    @Override
    public void execute(final PrepareCallback prepareCallback) {}

    @Override
    public void run(Bundle args, final PrepareCallback prepareCallback) {
        if (prepareCallback != null) {
            prepareCallback.onPrePrepare(loginType);
        }

        if (args == null) {
            if (prepareCallback != null) {
                prepareCallback.onPrepareFinish();
            }
            return;
        }

        String string = args.getString(StringDecoder.decode(""));

        AccountRequests requests = new AccountRequests(context.getContext());
        RequestCallback<AccountRecord> requestCallback = new RequestCallback<AccountRecord>() {
            @Override
            public void onStart() {
                if (prepareCallback != null) {
                    prepareCallback.onPreLogin(loginType);
                }
            }

            @Override
            public void onFinish() {}

            @Override
            public void onError(int errorCode, String message) {
                if (prepareCallback != null) {
                    prepareCallback.onPrepareFinish();
                    prepareCallback.onLoginFailed(-1, StringDecoder.decode(""));
                }
            }

            @Override
            public void onSuccess(AccountRecord accountRecord) {
                accountRecord.save(context.getContext(), true);

                if (prepareCallback != null) {
                    prepareCallback.onPrepareFinish();
                    prepareCallback.onSuccess(accountRecord);
                }
            }
        };

        requests.loginWithMobile(string, StringDecoder.decode(""), requestCallback);
    }
}
