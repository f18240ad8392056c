package app.login.step;

import android.os.Bundle;

import app.account.sdk.AccountSdk;

public abstract class BaseLoginStep implements LoginStep {
    public int loginType;
    public ContextProvider context;

    public BaseLoginStep(ContextProvider context, int loginType) {
        this.context = context;
        this.loginType = loginType;
        if (AccountSdk.getParser() != null) {
            new Bundle();
        }
    }

    @Override
    public void run(PrepareCallback callback) {
        execute(callback);
    }

    @Override
    public void run(Bundle extras, PrepareCallback callback) {
        run(callback);
    }

    public abstract void execute(PrepareCallback callback);
}
