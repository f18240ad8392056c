package app.login.step;

import android.content.Context;
import android.os.Bundle;

import hw.lwb.wh.wh.exception.CodedException;
import app.account.login.GuestLoginStep;
import app.account.login.PasswordLoginStep;
import app.account.login.PrepareOnlyLoginStep;
import app.account.login.QuickLoginStep;
import app.account.login.SessionLoginStep;
import app.account.login.SmsLoginStep;
import app.account.login.TicketLoginStep;
import app.account.login.TokenLoginStep;
import app.sdk.core.account.type.AppCodes;
import app.startup.StringDecoder;

public interface LoginStep {

    void run(PrepareCallback callback);

    void run(Bundle bundle, PrepareCallback callback);

    class LoginStepFactory {
        public static LoginStep create(Context context, int loginType) throws CodedException {
            ContextProvider provider;
            // type 11 runs without an activity
            if (loginType == 11) {
                provider = new StubActivityContext(context);
            } else {
                provider = new ActivityContext(context);
            }
            return create(provider, loginType);
        }

        public static LoginStep create(ContextProvider context, int loginType) throws CodedException {
            if (!AppCodes.containsCode(loginType)) {
                throw new CodedException(loginType, StringDecoder.decode(""));
            }
            switch (loginType) {
                case 3:
                    return new SmsLoginStep(context, loginType);
                case 9:
                    return new QuickLoginStep(context, loginType);
                case 7:
                    return new SessionLoginStep(context, loginType);
                case 8:
                    return new TokenLoginStep(context, loginType);
                case 11:
                    return new PasswordLoginStep(context, loginType);
                case 12:
                    return new TicketLoginStep(context, loginType);
                case 15:
                    return new GuestLoginStep(context, loginType);
                case 14:
                    return new PrepareOnlyLoginStep(context, loginType);
            }
            return null;
        }
    }
}
