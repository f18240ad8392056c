package app.activity2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.widget.TextView;

import com.weldeza.stepcount.AppStartTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSensor;


import app.R;

/** The picture level: its hint follows the phone's tilt, read from the accelerometer (Robolectric's sensor stands in for the device's). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CameraToolsTest {

    @After
    public void tearDown() {
        AppStartTest.resetARouter();
    }

    @Test
    public void levelHintFollowsThePhonesTilt() throws Exception {
        AppStartTest.startProviders();
        ActivityController<CameraLevelActivity> controller = Robolectric.buildActivity(CameraLevelActivity.class);
        SensorManager sensors = controller.get().getSystemService(SensorManager.class);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sensors).addSensor(accelerometer);
        CameraLevelActivity level = controller.setup().get();
        TextView hint = level.findViewById(R.id.manual_guahua_hint);

        // the top leans 45 degrees to the right: gravity pulls along -x and +y alike
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(accelerometer).setTimestamp(1L).setValues(new float[] {-5f, 5f, 0f}).build());
        ShadowLooper.idleMainLooper(60, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals("请向右旋转45°", hint.getText().toString());
        AppStartTest.screenshot(level);

        // upside down: no hint of a side, only how to hold the phone
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(accelerometer).setTimestamp(2L).setValues(new float[] {0f, -9.8f, 0f}).build());
        ShadowLooper.idleMainLooper(60, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals("请保持正确的手持手机姿势", hint.getText().toString());
    }

    @Test
    public void levelOpensTheFrontCameraOnAPhoneWithoutABackOne() throws Exception {
        AppStartTest.startProviders();
        CameraLevelActivity level = Robolectric.buildActivity(CameraLevelActivity.class).setup().get();
        CameraCharacteristics front = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(front).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_FRONT);
        shadowOf((CameraManager) level.getSystemService(Context.CAMERA_SERVICE)).addCamera("1", front);
        shadowOf(level.getApplication()).grantPermissions(Manifest.permission.CAMERA);

        // the preview surface is ready: the level opens the only camera there is
        level.textureView.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 720, 1280);
        ShadowLooper.idleMainLooper();
        assertNotNull(level.cameraDevice);
    }
}
