package app.activity2;

import android.app.Service;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;

import com.weldeza.stepcount.stepcounter.IStepCounterInterface;

import app.startup.StringDecoder;
import stepcounter.ContextHelper;
import stepcounter.StepListener;
import stepcounter.StepCounter;
import stepcounter.StepPrefs;
import stepcounter.AccelerometerStepDetector;
import stepcounter.ScreenHelper;

public class StepCountService extends Service {

    public static final String EXTRA_FLAG_FIRST = StringDecoder.decode("");
    public static final String EXTRA_FLAG_SECOND = StringDecoder.decode("");
    public static final String EXTRA_STEP_VALUE = StringDecoder.decode("");
    public boolean flagFirst = false;
    public boolean flagSecond = false;
    public SensorManager sensorManager;
    public AccelerometerStepDetector stepDetectorListener;
    public StepCounter stepCounterListener;
    public static int currentSteps = 0;


    public StepListener stepCallback = new StepListener() {
        @Override
        public void onReset() {
            setStepCount(0);
        }

        @Override
        public void onStepChanged(int count) {
            if (ScreenHelper.isEnabled()) {
                setStepCount(count);
            }
        }
    };

    public static int setStepCount(int steps) {
        currentSteps = steps;
        return currentSteps;
    }

    public static int getStepCount() {
        return currentSteps;
    }

    public final IStepCounterInterface.Stub binder = new IStepCounterInterface.Stub() {
        @Override
        public int getStepCount() {
            return StepCountService.getStepCount();
        }
    };

    // Prefers the hardware step counter, falls back to the accelerometer
    public final void startStepCounting() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && hasStepCounterSensor()) {
            startStepCounterSensor();

        } else {
            startSoftwareCounter();
        }

    }

    public final void startStepCounterSensor() {
        if (stepCounterListener != null) {
            ContextHelper.refresh(this);
            currentSteps = stepCounterListener.refreshSteps();
            return;
        }
        Sensor detectorSensor = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);
        if (detectorSensor == null) {
            return;
        }
        stepCounterListener = new StepCounter(getApplicationContext(), stepCallback, flagFirst, flagSecond);
        currentSteps = stepCounterListener.refreshSteps();
        sensorManager.registerListener(stepCounterListener, detectorSensor, SensorManager.SENSOR_DELAY_FASTEST);
    }

    public final void setSteps(int steps) {
        if (stepDetectorListener != null) {
            stepDetectorListener.setStepCount(steps);
        }
        if (stepCounterListener != null) {
            // the next sensor event moves the offset so that the count goes on from these steps
            StepPrefs.setSteps((float) steps);
            StepPrefs.setPendingResync(true);
            stepCounterListener.pendingResync = true;
            currentSteps = stepCounterListener.refreshSteps();
        }
    }

    public final boolean hasStepCounterSensor() {
        return sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER) != null;
    }

    @Override
    public IBinder onBind(Intent intent) {
        binder.asBinder();
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sensorManager = getSystemService(SensorManager.class);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (stepCounterListener != null) {
            sensorManager.unregisterListener(stepCounterListener);
        }
        if (stepDetectorListener != null) {
            sensorManager.unregisterListener(stepDetectorListener);
        }

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        if (intent != null) {
            flagFirst = intent.getBooleanExtra(EXTRA_FLAG_FIRST, false);
            flagSecond = intent.getBooleanExtra(EXTRA_FLAG_SECOND, false);
        }
        startStepCounting();
        if (intent != null) {
            String stepValue = intent.getStringExtra(EXTRA_STEP_VALUE);
            if (!TextUtils.isEmpty(stepValue)) {
                try {
                    int newStepValue = Integer.parseInt(stepValue);
                    setSteps(newStepValue);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        }
        return START_STICKY;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }

    public final void startSoftwareCounter() {
        if (stepDetectorListener != null) {
            ContextHelper.refresh(this);
            currentSteps = stepDetectorListener.getStepCount();
            return;
        }
        Sensor detectorSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        if (detectorSensor == null) {
            return;
        }
        stepDetectorListener = new AccelerometerStepDetector(this, stepCallback);
        currentSteps = stepDetectorListener.getStepCount();
        sensorManager.registerListener(stepDetectorListener, detectorSensor, SensorManager.SENSOR_DELAY_FASTEST);
    }
}
