package net.selrelix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.URI;
import java.util.concurrent.atomic.AtomicLong;

import localserver.SntpAnswer;

/** The clock's sync against the local SNTP answer: the time it tells, and the failure when no server answers. */
@RunWith(RobolectricTestRunner.class)
public class NtpClockTest {

    @Test
    public void syncTakesTheServersTimeAndFailsWithoutServer() throws Exception {
        int port = URI.create(System.getProperty("api.base.url", "http://127.0.0.1:8866/")).getPort();
        System.setProperty(NtpClient.PORT_SETTING, String.valueOf(port));  // UDP, beside the local server's TCP port
        SntpAnswer.start();
        AtomicLong synced = new AtomicLong(-1);
        NtpClock.SyncListener listener = new NtpClock.SyncListener() {
            public void onSyncSucceeded(long ntpTimeMillis) { synced.set(ntpTimeMillis); }
            public void onSyncFailed() { synced.set(0); }
        };
        NtpClock clock = new NtpClock();
        clock.requestSync(listener);
        assertTrue(Math.abs(synced.get() - System.currentTimeMillis()) < 2000);
        assertEquals(synced.get(), clock.getCurrentTime());

        SntpAnswer.stop();
        clock.requestSync(listener);
        assertEquals(0, synced.get());
    }
}
