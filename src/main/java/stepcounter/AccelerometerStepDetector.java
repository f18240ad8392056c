package stepcounter;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

/**
 * The software step detector StepCountService falls back to when there is no hardware step counter: counts a step
 * at each peak of the accelerometer's magnitude that stands clear of its running average, at most one per 250 ms.
 */
public final class AccelerometerStepDetector implements SensorEventListener {
    private static final float PEAK_ABOVE_AVERAGE = 1.5f;   // m/s^2
    private static final long MIN_STEP_INTERVAL_NS = 250_000_000L;

    private final StepListener listener;
    private int stepCount;
    private float average = -1f;
    private float previous;
    private boolean rising;
    private long lastStepTime = Long.MIN_VALUE / 2;

    public AccelerometerStepDetector(Context context, StepListener listener) {
        this.listener = listener;
        ContextHelper.init(context);
        stepCount = (int) StepPrefs.getSteps();
    }

    public int getStepCount() {
        return stepCount;
    }

    public void setStepCount(int count) {
        stepCount = count;
        StepPrefs.setSteps((float) count);
        if (listener != null) {
            listener.onStepChanged(count);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() != Sensor.TYPE_ACCELEROMETER) {
            return;
        }
        float x = event.values[0], y = event.values[1], z = event.values[2];
        float magnitude = (float) Math.sqrt(x * x + y * y + z * z);
        if (average < 0) {
            average = magnitude;
            previous = magnitude;
            return;
        }
        // A peak: the magnitude was rising and now falls, from above the running average by the margin.
        if (rising && magnitude < previous && previous - average > PEAK_ABOVE_AVERAGE
                && event.timestamp - lastStepTime >= MIN_STEP_INTERVAL_NS) {
            lastStepTime = event.timestamp;
            setStepCount(stepCount + 1);
        }
        rising = magnitude > previous;
        previous = magnitude;
        average = average * 0.9f + magnitude * 0.1f;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
