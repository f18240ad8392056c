package app.login.step;

import app.account.model.AccountRecord;

public interface PrepareCallback {
    void onPrePrepare(int type);

    void onPrepareFinish();

    void onPreLogin(int type);

    void onLoginFailed(int code, String message);

    void onSuccess(AccountRecord result);
}
