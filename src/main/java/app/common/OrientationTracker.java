package app.common;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * The phone's tilt from upright, from the accelerometer: {@link #angle} in degrees (0 upright, positive
 * when the top leans to the right). While not paused it tells its listeners every 50 ms.
 */
public final class OrientationTracker implements SensorEventListener {
    public static OrientationTracker sInstance;

    public Context context;
    public boolean paused;
    public final List<HintListener> listeners = new ArrayList<>();
    public SensorManager sensorManager;
    public Sensor sensor;
    public double lastX;
    public double lastY;
    public double lastZ;
    public double angle;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable updateRunnable = new Runnable() {
        @Override
        public void run() {
            if (paused) {
                return;
            }
            for (HintListener listener : new ArrayList<>(listeners)) {
                listener.updateHint();
            }
            handler.postDelayed(this, 50L);
        }
    };

    private OrientationTracker(Context context) {
        this.context = context;
        sensorManager = context.getSystemService(SensorManager.class);
        sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
    }

    public static OrientationTracker getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new OrientationTracker(context);
        }
        return sInstance;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        lastX = event.values[0];
        lastY = event.values[1];
        lastZ = event.values[2];
        angle = Math.toDegrees(Math.atan2(-lastX, lastY));
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
