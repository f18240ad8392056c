package app.account.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.os.Bundle;

import com.weldeza.stepcount.AppStartTest;
import com.weldeza.stepcount.splash.StringIds;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.account.model.AccountRecord;
import app.login.LoginManager;
import app.login.SdkContext;
import app.login.step.LoginStep;
import app.login.step.PrepareCallback;
import app.login.step.StubActivityContext;
import app.net.http.request.RequestCallback;
import app.startup.StringDecoder;
import hw.lwb.wh.wh.exception.CodedException;
import localserver.LocalServer;

/** The logins of every type against the local server's accounts, from the started app. */
@RunWith(RobolectricTestRunner.class)
public class LoginStepsTest {

    /** What one login ended with: the account, or the failure's code and message. */
    static final class Outcome implements PrepareCallback, RequestCallback<AccountRecord> {
        AccountRecord account;
        Integer code;
        String message;

        public void onPrePrepare(int type) {
        }

        public void onPrepareFinish() {
        }

        public void onPreLogin(int type) {
        }

        public void onLoginFailed(int code, String message) {
            this.code = code;
            this.message = message;
        }

        public void onSuccess(AccountRecord result) {
            account = result;
        }

        public void onStart() {
        }

        public void onFinish() {
        }

        public void onError(int code, String message) {
            onLoginFailed(code, message);
        }

        Outcome await() throws InterruptedException {
            for (int i = 0; i < 200 && account == null && code == null; i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(20);
            }
            if (account == null && code == null) fail("no answer");
            return this;
        }
    }

    private Activity activity;

    private Activity start() throws Exception {
        LocalServer.start();
        activity = AppStartTest.launch(null);
        activity.findViewById(StringIds.ID_0560).performClick();   // consent
        ShadowLooper.idleMainLooper();
        return activity;
    }

    @After
    public void tearDown() {
        LocalServer.stop();
        AppStartTest.resetARouter();
    }

    private Outcome step(int type, String value) throws Exception {
        Bundle args = new Bundle();
        args.putString(StringDecoder.decode(""), value);
        Outcome outcome = new Outcome();
        LoginStep.LoginStepFactory.create(new StubActivityContext(activity), type).run(args, outcome);
        return outcome.await();
    }

    @Test
    public void eachLoginTypeAcceptsWhatTheServerIssuedAndRefusesTheRest() throws Exception {
        start();
        AccountRequests requests = new AccountRequests(activity);
        // guest (15): one account id per key
        String guest = step(15, "phone-a").account.accountId;
        assertEquals(guest, step(15, "phone-a").account.accountId);
        assertEquals(-1, (int) step(15, "").code);
        // session (7), token (8), password step's ticket (11): an id this server issued, nothing else
        for (int type : new int[]{7, 8, 11}) {
            assertEquals(guest, step(type, guest).account.accountId);
            assertNull(step(type, "999").account);
        }
        // the sign-in service's code (9)
        assertNotNull(step(9, "code-1").account);
        assertEquals(-4113, (int) step(9, "").code);
        // user name and password (14): the first login keeps the password, the next must match it
        assertNotNull(step(14, "ann").account);
        Outcome wrong = new Outcome();
        requests.loginWithPassword("ann", "other", wrong);
        assertEquals(40002, (int) wrong.await().code);
        // SMS (3): the code is sent, then checked, once
        assertEquals("40004", step(12, "5550100").message);
        String sms = LocalServer.start().accounts.smsSentTo("5550100");
        Outcome bad = new Outcome();
        requests.loginWithCode("5550100", "000000".equals(sms) ? "000001" : "000000", bad);
        assertEquals(40002, (int) bad.await().code);
        step(12, "5550100");
        sms = LocalServer.start().accounts.smsSentTo("5550100");
        Outcome good = new Outcome();
        requests.loginWithCode("5550100", sms, good);
        assertNotNull(good.await().account);
        Outcome again = new Outcome();
        requests.loginWithCode("5550100", sms, again);
        assertEquals(40002, (int) again.await().code);
        // the SMS step's login (11) sends the app's own code, which the server never issued
        assertNull(step(3, null).account);
        try {
            LoginStep.LoginStepFactory.create(new StubActivityContext(activity), 5);
            fail("no step for type 5");
        } catch (CodedException expected) {
        }
    }

    @Test
    public void theSignInServiceCodeLogsIn() throws Exception {
        start();
        SdkContext.init(activity, "app-key");
        Outcome outcome = new Outcome();
        new LoginManager(activity).login(outcome);
        assertNotNull(outcome.await().account.accountId);
    }
}
