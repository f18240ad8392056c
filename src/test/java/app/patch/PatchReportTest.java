package app.patch;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;

import app.core2.StatsReporter;
import app.core2.TaskExecutor;
import app.event.tracking.builder.EventFactory;
import app.init.IntentActions;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The stats events (EventDispatcher, BundleValidator) on their way to the stats reporter. */
@RunWith(RobolectricTestRunner.class)
public class PatchReportTest {

    private static List<StatsReporter.Event> sent() throws Exception {
        TaskExecutor.EXECUTOR.submit((Callable<Object>) () -> null).get(5, TimeUnit.SECONDS);
        return StatsReporter.getInstance().takePending();
    }

    @Test
    public void eventWithUnsupportedValueIsDropped() throws Exception {
        StatsReporter.getInstance().takePending();
        Bundle bundle = new Bundle();
        bundle.putParcelable("p", new Bundle());
        EventFactory stats = IntentActions.getEventFactory();
        stats.sendWith(84030837, bundle);
        assertEquals(0, sent().size());
    }
}
