package app.coin.sign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.weldeza.bridge.coin.TaskInfoEntity;

import app.coin.signtask.SignTask;
import app.model.WithdrawState;

import localserver.LocalServer;
import localserver.LocalServerBooksTest;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The check-in tab's data: the home info from the local server gives the balance and the check-in row. */
@RunWith(RobolectricTestRunner.class)
public class HomeViewModelTest {

    @Before
    public void startServer() throws Exception {
        LocalServerBooksTest.startServerAndClient();
    }

    @After
    public void stopServer() {
        LocalServer.stop();
    }

    private static TaskInfoEntity load(HomeViewModel model) {
        model.loadHomeInfo();
        TaskInfoEntity before = model.getTaskInfo().getValue();
        long end = System.currentTimeMillis() + 10000;
        while (model.getTaskInfo().getValue() == before && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
        return model.getTaskInfo().getValue();
    }

    @Test
    public void checkInRaisesTheBalanceAndFillsTheRow() {
        HomeViewModel model = new HomeViewModel((Application) RuntimeEnvironment.getApplication());
        TaskInfoEntity first = load(model);
        assertNotNull(first);
        assertEquals("0", WithdrawState.instance.getAmount());
        assertEquals(0, first.getTaskInfo().get(0).getTasks().get(0).getStatus().getCount());

        assertEquals(1, localserver.LocalServerBooksTest.call(new SignTask(300, LocalServer.CHECK_IN_TASK, "s")).getCode());

        TaskInfoEntity second = load(model);
        assertEquals("300", WithdrawState.instance.getAmount());
        assertEquals(1, second.getTaskInfo().get(0).getTasks().get(0).getStatus().getCount());
    }
}
