package app.cursor.ipc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.database.CursorWindow;
import android.os.IBinder;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The IPC key-value store: what one binding puts, another reads through the binder's parcels, and listeners hear. */
@RunWith(RobolectricTestRunner.class)
public class CursorStoreServiceTest {

    private static IBinder bind(Context context) {
        IBinder[] bound = new IBinder[1];
        context.bindService(new Intent(context, CursorStoreService.class), new ServiceConnection() {
            @Override public void onServiceConnected(ComponentName name, IBinder service) { bound[0] = service; }
            @Override public void onServiceDisconnected(ComponentName name) { }
        }, Context.BIND_AUTO_CREATE);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return bound[0];
    }

    @Test
    public void aValuePutThroughOneBindingIsReadThroughAnother() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        IBinder service = Robolectric.buildService(CursorStoreService.class).create().get().onBind(null);
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(app, CursorStoreService.class), service);
        CursorService writer = CursorService.CursorServiceStub.asInterface(bind(app));
        CursorService reader = new CursorService.CursorServiceStub.CursorServiceProxy(bind(app));

        List<String> heard = new ArrayList<>();
        reader.addListener("steps", "goal", new ResultCallback.ResultCallbackStub() {
            @Override public void onResult(String filename, String key) { heard.add(filename + "/" + key); }
        });
        writer.putInt("steps", "goal", 8000);
        writer.putStringList("steps", "days", Arrays.asList("mon", "tue"));

        assertEquals(8000, reader.getInt("steps", "goal", 0));
        assertEquals(Arrays.asList("mon", "tue"), reader.getStringList("steps", "days"));
        assertEquals(7, reader.getLong("steps", "goal", 7));
        assertEquals(Arrays.asList("steps/goal"), heard);
        assertTrue(reader.putBooleanIfAbsent("steps", "seen", true));
        assertFalse(reader.putBooleanIfAbsent("steps", "seen", false));
        try (CursorWindow window = writer.getWindow("steps")) {  // a parceled CursorWindow needs ashmem, which the host lacks
            assertEquals(3, window.getNumRows());
        }
    }
}
