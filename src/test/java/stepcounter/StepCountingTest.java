package stepcounter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.ContextWrapper;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.DeadObjectException;
import android.os.Looper;
import android.widget.TextView;

import com.weldeza.bridge.stepcounter.IStepCounterChannel;
import com.weldeza.stepcount.stepcounter.IStepCounterInterface;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.weldeza.stepcount.AppStartTest;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

import java.time.Duration;

import app.activity2.HomeActivity;
import app.activity2.StepCountService;
import app.analytics.events.StepCounterChannelProvider;
import app.coin.sign.StringIds;

/** Steps from the phone's sensors, through StepCountService and StepSyncManager and the step-counter bridge, to the check-in tab. */
@RunWith(RobolectricTestRunner.class)
public class StepCountingTest {
    @After
    public void reset() {
        AppStartTest.resetARouter();
        StepSyncManager.started = false;
    }

    private static void steps(SensorManager sm, int type, float... values) {
        shadowOf(sm).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder().setSensor(ShadowSensor.newInstance(type)).setValues(values).build());
    }

    @Test
    public void hardwareStepsShowOnTheCheckInTab() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // the system's part: the service StepSyncManager starts and binds, on a phone with a step counter
        Intent intent = new Intent(app, StepCountService.class);
        ServiceController<StepCountService> controller = Robolectric.buildService(StepCountService.class, intent).create();
        StepCountService service = controller.get();
        shadowOf(service.sensorManager).addSensor(ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER));
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent,
                new ComponentName(app, StepCountService.class), service.onBind(intent));

        // Channels.stepCounterChannel() resolves through this provider
        IStepCounterChannel bridge = StepCounterChannelProvider.INSTANCE.invoke();
        bridge.startStepCounting();
        assertEquals(StepCountService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        controller.startCommand(0, 1);

        steps(service.sensorManager, Sensor.TYPE_STEP_COUNTER, 5000f);
        steps(service.sensorManager, Sensor.TYPE_STEP_COUNTER, 5012f);
        assertEquals(12, StepCountService.getStepCount());

        // the home's check-in tab is visible: it reads the bridge at once, then every 30 s
        Activity home = AppStartTest.launch(HomeActivity.class.getName());
        TextView counter = home.findViewById(StringIds.tv_steps);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        int first = bridge.getStepCount();
        assertTrue(first >= 12);
        assertEquals(String.valueOf(first), counter.getText().toString());

        steps(service.sensorManager, Sensor.TYPE_STEP_COUNTER, 5020f);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(33));
        assertEquals(String.valueOf(first + 8), counter.getText().toString());
    }

    @Test
    public void aStartTheSystemRefusesIsTriedAgainOnTheNextCall() {
        Application app = RuntimeEnvironment.getApplication();
        StepSyncManager.INSTANCE.start(new ContextWrapper(app) {
            @Override public ComponentName startService(Intent service) { throw new IllegalStateException("app is in background"); }
        });
        StepSyncManager.INSTANCE.start(app);
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(StepCountService.class.getName(), started == null ? null : started.getComponent().getClassName());
    }

    @Test
    public void aSyncTickWhoseServiceHasDiedStillSchedulesTheNext() {
        StepSyncManager.setStepCounter(new IStepCounterInterface.Stub() {
            @Override public int getStepCount() throws DeadObjectException { throw new DeadObjectException(); }
        });
        StepSyncManager.handler.removeMessages(1);
        StepSyncManager.handler.sendEmptyMessage(1);
        shadowOf(Looper.getMainLooper()).idle();
        StepSyncManager.setStepCounter(null);
        assertTrue(StepSyncManager.handler.hasMessages(1));
    }

    @Test
    public void afterARestartTheSensorsNewCountGoesOnFromTheStoredSteps() {
        Application app = RuntimeEnvironment.getApplication();
        int[] last = {-1};
        StepListener listener = new StepListener() {
            @Override public void onReset() { last[0] = 0; }
            @Override public void onStepChanged(int count) { last[0] = count; }
        };
        StepCounter before = new StepCounter(app, listener, false, false);
        before.onSensorChanged(SensorEventBuilder.newBuilder(ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER), new float[]{7000f}).build());
        before.onSensorChanged(SensorEventBuilder.newBuilder(ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER), new float[]{7030f}).build());
        assertEquals(30, last[0]);

        // rebooted: the hardware counter starts again near 0
        StepCounter after = new StepCounter(app, listener, false, true);
        after.onSensorChanged(SensorEventBuilder.newBuilder(ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER), new float[]{4f}).build());
        after.onSensorChanged(SensorEventBuilder.newBuilder(ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER), new float[]{9f}).build());
        assertEquals(35, last[0]);
    }

    @Test
    public void withoutAStepCounterTheAccelerometerCountsWalkingNotStillness() {
        ServiceController<StepCountService> controller = Robolectric.buildService(StepCountService.class).create();
        StepCountService service = controller.get();
        shadowOf(service.sensorManager).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        controller.startCommand(0, 1);
        int start = StepCountService.getStepCount();

        long t = 0;
        for (int i = 0; i < 200; i++, t += 20_000_000L) {   // lying still: gravity and a little noise, 4 s
            accel(service, t, 9.81f + ((i % 3) - 1) * 0.2f);
        }
        assertEquals(start, StepCountService.getStepCount());
        for (int i = 0; i < 250; i++, t += 20_000_000L) {   // walking: two steps a second for 5 s
            accel(service, t, 9.81f + 3f * (float) Math.sin(2 * Math.PI * i / 25.0));
        }
        assertEquals(start + 10, StepCountService.getStepCount());
    }

    private static void accel(StepCountService service, long time, float magnitude) {
        shadowOf(service.sensorManager).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER))
                .setValues(new float[]{0f, 0f, magnitude}).setTimestamp(time).build());
    }
}
