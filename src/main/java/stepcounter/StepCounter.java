package stepcounter;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.os.SystemClock;
import android.util.Log;

import app.startup.StringDecoder;

import java.util.HashMap;

public class StepCounter implements SensorEventListener {

    static {
        StringDecoder.decode("");
    }

    public int baseSteps = 0;     // offset
    public int steps = 0;         // resettable steps
    public boolean firstRun = true;
    public boolean pendingResync = false;
    public boolean initialCheck = true;
    public boolean forceRefresh = false;
    public boolean rebooted = false;
    public float lastValue = 0;
    public int lastRawSteps = 0;
    public int stepsToday = 0;
    public int reportedBase = 0;

    public Context context;
    public String bootId;
    public StepListener listener;

    public long eventCount = 0;
    public final Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 0) {
                HashMap<String, String> data = new HashMap<>();
                data.put(StringDecoder.decode(""), String.valueOf(stepsToday));
                data.put(StringDecoder.decode(""), String.valueOf(lastRawSteps));
                data.put(StringDecoder.decode(""), String.valueOf(lastValue));
                data.put(StringDecoder.decode(""), String.valueOf(reportedBase));
                data.put(StringDecoder.decode(""), String.valueOf(eventCount));

                int battery = readBatteryCapacity();
                if (battery != -1) {
                    data.put(StringDecoder.decode(""), String.valueOf(battery));
                }

                data.put(StringDecoder.decode(""), String.valueOf(isScreenOn()));

                Log.e(StringDecoder.decode(""), data.toString());

                handler.removeMessages(0);
                handler.sendEmptyMessageDelayed(0, 300_000);
            }
            return false;
        }
    });

    public StepCounter(Context context, StepListener listener,
                       boolean forceRefresh, boolean rebooted) {

        this.context = context;
        this.forceRefresh = forceRefresh;
        this.rebooted = rebooted;
        this.listener = listener;

        ContextHelper.init(context);

        steps = (int) StepPrefs.getSteps();
        firstRun = StepPrefs.isFirstRun();
        bootId = StepPrefs.getBootId();
        baseSteps = (int) StepPrefs.getOffset();
        pendingResync = StepPrefs.isPendingResync();

        boolean recentlyBooted = wasRecentlyBooted();
        if (this.rebooted || recentlyBooted) {
            pendingResync = true;
            StepPrefs.setPendingResync(true);
        }

        checkReboot();
        registerScreenReceiver();
        notifyListener();

        handler.removeMessages(0);
        handler.sendEmptyMessageDelayed(0, 300_000);
    }

    public final void registerScreenReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(StringDecoder.decode(""));
        filter.addAction(StringDecoder.decode(""));

        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (StringDecoder.decode("").equals(intent.getAction()) ||
                        StringDecoder.decode("").equals(intent.getAction())) {
                    checkReboot();
                }
            }
        };

        context.registerReceiver(receiver, filter);
    }

    public final String readBootId() {
        return DeviceIdReader.read(StringDecoder.decode(""));
    }

    public final void resetSteps(int sensorValue) {
        steps = 0;
        firstRun = false;
        StepPrefs.setFirstRun(false);

        baseSteps = sensorValue;
        StepPrefs.setOffset(baseSteps);

        stepsToday = steps;
        reportedBase = baseSteps;
    }

    // A stored uptime ahead of the current one means the device has restarted since.
    public final boolean wasRecentlyBooted() {
        return StepPrefs.getLastUpdateTime() > SystemClock.elapsedRealtime();
    }

    public final int readBatteryCapacity() {
        BatteryManager bm = context.getSystemService(BatteryManager.class);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return bm.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
        }
        return -1;
    }

    public final void updateOffset(int sensorValue) {
        baseSteps = sensorValue - (int) StepPrefs.getSteps();
        StepPrefs.setOffset(baseSteps);
        pendingResync = false;
        StepPrefs.setPendingResync(false);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_STEP_COUNTER) {
            int sensorValue = (int) event.values[0];

            if (firstRun) {
                resetSteps(sensorValue);
            } else if (pendingResync || isFirstBelowBaseline(sensorValue)) {
                updateOffset(sensorValue);
            }

            steps = sensorValue - baseSteps;

            if (steps < 0) {
                resetSteps(sensorValue);
            }

            StepPrefs.setSteps((float) steps);
            StepPrefs.setLastUpdateTime(SystemClock.elapsedRealtime());
            StepPrefs.setLastSensorValue(sensorValue);

            lastValue = event.values[0];
            lastRawSteps = sensorValue;
            stepsToday = steps;
            reportedBase = baseSteps;

            notifyListener();

            if (eventCount == 0) {
                handler.removeMessages(0);
                handler.sendEmptyMessageDelayed(0, 800);
            }
            eventCount++;
        }
    }

    public final boolean isScreenOn() {
        PowerManager pm = context.getSystemService(PowerManager.class);
        return pm.isScreenOn();
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        // no-op
    }

    public int refreshSteps() {
        steps = (int) StepPrefs.getSteps();
        return steps;
    }

    public final synchronized void checkReboot() {
        String currentId = readBootId();

        if (!currentId.equals(bootId) || forceRefresh) {

            ContextHelper.init(context);
            bootId = readBootId();
            StepPrefs.setBootId(bootId);

            firstRun = true;
            StepPrefs.setFirstRun(true);
            pendingResync = false;
            StepPrefs.setPendingResync(false);

            rebooted = false;
            forceRefresh = false;
            steps = 0;
            StepPrefs.setSteps((float) steps);
            eventCount = 0;
            stepsToday = steps;

            if (listener != null) {
                listener.onReset();
            }
        }
    }

    public final boolean isFirstBelowBaseline(int sensorValue) {
        if (initialCheck) {
            initialCheck = false;
            return sensorValue < StepPrefs.getLastSensorValue();
        }
        return false;
    }

    public final void notifyListener() {
        checkReboot();
        if (listener != null) {
            listener.onStepChanged(steps);
        }
    }
}
