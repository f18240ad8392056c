package app.coin.sign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.weldeza.bridge.coin.SignRelationTaskBean;
import com.weldeza.bridge.coin.TaskInfoEntity;

import app.analytics.events.Channels;
import app.model.WithdrawState;

import kotlin.Unit;

import localserver.LocalServer;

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
        LocalServer.start();  // the started app's net client calls it
    }

    @After
    public void stopServer() {
        LocalServer.stop();
    }

    private static void idleUntil(String state, java.util.function.BooleanSupplier done) {
        long end = System.currentTimeMillis() + 30000;
        while (!done.getAsBoolean()) {
            assertTrue("waited 30 s for: " + state, System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
    }

    private static TaskInfoEntity load(HomeViewModel model) {
        model.loadHomeInfo();
        TaskInfoEntity before = model.getTaskInfo().getValue();
        idleUntil("the home info's answer", () -> model.getTaskInfo().getValue() != before);
        return model.getTaskInfo().getValue();
    }

    @Test
    public void checkInRaisesTheBalanceAndFillsTheRow() {
        HomeViewModel model = new HomeViewModel((Application) RuntimeEnvironment.getApplication());
        TaskInfoEntity first = load(model);
        assertNotNull(first);
        assertEquals("0", WithdrawState.instance.getAmount());
        assertEquals(0, first.getTaskInfo().get(0).getTasks().get(0).getStatus().getCount());

        // the check-in, through the coin bridge as the check-in tab sends it
        SignRelationTaskBean[] signed = new SignRelationTaskBean[1];
        Channels.coinChannel().requestRelationTask("s", 300, LocalServer.CHECK_IN_TASK, bean -> {
            signed[0] = bean;
            return Unit.INSTANCE;
        });
        idleUntil("the check-in's answer", () -> signed[0] != null);
        assertEquals(1, signed[0].getPromotion().getCount());

        TaskInfoEntity second = load(model);
        assertEquals("300", WithdrawState.instance.getAmount());
        assertEquals(1, second.getTaskInfo().get(0).getTasks().get(0).getStatus().getCount());
    }
}
