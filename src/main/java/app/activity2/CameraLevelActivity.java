/*
 * Shows a rear-camera preview with a rotating line and a text hint saying how far to turn the
 * phone to level it. initData adds this activity to the shared OrientationTracker's listeners, and
 * updateHint reads the tracker's angle, normalizes it and updates the line and text. onResume
 * re-registers the tracker's sensor listener, clears its paused flag and schedules its update
 * runnable. onPause unregisters and pauses it, and onDestroy also empties its listener list and
 * clears the static instance. Camera setup follows the same sequence as AngleMeasureActivity:
 * startCamera picks and opens a camera, and stateCallback builds the preview session.
 */
package app.activity2;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.ImageFormat;
import android.graphics.SurfaceTexture;
import android.hardware.SensorManager;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.Image;
import android.media.ImageReader;
import android.os.Handler;
import android.util.Size;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.didiglobal.booster.instrument.ShadowHandlerThread;
import com.didiglobal.booster.instrument.ShadowThread;

import app.R;

import app.util.ToastUtils;

import app.common.BaseActivity;
import app.common.CameraUtil;
import app.common.HintListener;
import app.common.LevelSessionCallback;
import app.common.LevelTextureListener;
import app.common.OrientationTracker;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.List;

/**
 * 水平仪
 */
public class CameraLevelActivity extends BaseActivity implements HintListener {
    public TextureView textureView;
    public TextView hintText;
    public RotatingLineView angleView;
    public CameraDevice cameraDevice;
    public CameraCaptureSession captureSession;
    public Surface previewSurface;
    /**
     * Runs session callbacks on the background camera thread; mainHandler receives device state
     * and image callbacks.
     */
    public Handler backgroundHandler;
    public Handler mainHandler;
    public ImageReader imageReader;
    public CameraManager cameraManager;
    public String cameraId;
    /**
     * Checked by onResume to decide whether to reopen the camera that onPause closed.
     */
    public boolean startOnResume;
    public TitleBarView titleBar;

    /**
     * Stores the flag on the given activity and returns it unchanged, so the call can sit inside a
     * condition.
     */
    public static boolean setStartOnResume(CameraLevelActivity activity, boolean startOnResume) {
        activity.startOnResume = startOnResume;
        return startOnResume;
    }

    @Override
    public boolean isTitleBarVisible() {
        return true;
    }

    @Override
    public void initData() {
        // Without an activity context the tracker is not touched and no hint updates are
        // subscribed.
        if (mActivity == null) return;
        OrientationTracker instance = OrientationTracker.getInstance(mActivity);
        // The listener list is shared through the tracker instance and is emptied only in
        // onDestroy.
        instance.listeners.add(this);
        CameraUtil.putValue("is_first_guahua", false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_camera_level;
    }

    @Override
    public void initViews() {
        angleView = findViewById(R.id.manual_guahua_lineview);
        hintText = findViewById(R.id.manual_guahua_hint);
        textureView = findViewById(R.id.texture_view);
        titleBar = findViewById(R.id.title_bar);
        textureView.setSurfaceTextureListener(new LevelTextureListener(this));
        titleBar.setLeftIconOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void onSetup() {

    }

    @Override
    public void updateHint() {
        if (mActivity == null) return;
        OrientationTracker instance = OrientationTracker.getInstance(mActivity);
        // The cast truncates toward zero, e.g. -15.7 becomes -15.
        int degree = (int) (instance.angle);
        // Two windows around level are accepted, (-90, 90) and (270, 450). Both are normalized so
        // the line view only ever gets a value in (0, 90) or (270, 360].
        if (-90 < degree && degree < 90) {
            if (degree <= 0) {
                // For example, -15 sets the line to 345 and asks for a 15° left turn; exactly 0
                // sets 360 and shows 0°.
                angleView.setDegree(degree + 360);
                hintText.setText("请向左旋转" + Math.abs(degree) + "°");
            } else {
                // For example, 20 keeps 20 and asks for a 20° right turn.
                angleView.setDegree(degree);
                hintText.setText("请向右旋转" + degree + "°");
            }
        } else if (270 < degree && degree < 450) {
            // For example, 300 sets 300 and asks for 60° left, while 400 is reduced to 40 and asks
            // for 40° right.
            if (degree <= 360) {
                angleView.setDegree(degree);
                hintText.setText("请向左旋转" + (360 - degree) + "°");
            } else {
                angleView.setDegree(degree - 360);
                hintText.setText("请向右旋转" + (degree - 360) + "°");
            }
        } else {
            // Angles such as 180 or exactly 90 fall outside both windows; only the text changes,
            // so the line keeps its last value.
            hintText.setText("请保持正确的手持手机姿势");
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mActivity != null) {
            // The tracker is fetched before its static instance is cleared. It then loses its
            // context and listeners, is marked paused and stops receiving sensor events.
            OrientationTracker tracker = OrientationTracker.getInstance(mActivity);
            tracker.context = null;
            OrientationTracker.sInstance = null;
            tracker.paused = true;
            tracker.listeners.clear();
            SensorManager sensorManager = tracker.sensorManager;
            if (sensorManager != null) {
                sensorManager.unregisterListener(tracker);
            }
        }
        if (cameraDevice != null) {
            cameraDevice.close();
        }
        if (captureSession != null) {
            captureSession.close();
        }
        if (imageReader != null) {
            imageReader.close();
        }
        if (backgroundHandler != null) {
            // quitSafely lets the camera thread finish messages already due; delayed ones not yet
            // due are dropped.
            backgroundHandler.getLooper().quitSafely();
        }
    }

    @Override
    public void onPause() {
        // Sensor events stop and the tracker is marked paused, but this activity stays in its
        // listener list for the next onResume.
        if (mActivity != null) {
            OrientationTracker tracker = OrientationTracker.getInstance(mActivity);
            SensorManager sensorManager = tracker.sensorManager;
            if (sensorManager != null) {
                sensorManager.unregisterListener(tracker);
            }
            tracker.paused = true;
        }
        // Only the device and session are closed here; the reader and camera thread remain until
        // onDestroy or the next startCamera.
        if (cameraDevice != null) {
            cameraDevice.close();
        }
        if (captureSession != null) {
            captureSession.close();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mActivity != null) {
            OrientationTracker tracker = OrientationTracker.getInstance(mActivity);
            // Unregistering first means two resumes in a row do not register the tracker twice; a
            // rate of 0 is SENSOR_DELAY_FASTEST.
            tracker.sensorManager.unregisterListener(tracker);
            tracker.sensorManager.registerListener(tracker, tracker.sensor, 0);
            // The last x, y and z values are zeroed before fresh sensor events arrive.
            tracker.lastX = 0.0;
            tracker.lastY = 0.0;
            tracker.lastZ = 0.0;
            tracker.paused = false;
            // paused is cleared first, then the tracker's update runnable is posted on its handler
            // 50 ms later.
            tracker.handler.postDelayed(tracker.updateRunnable, 50L);
        }
        if (startOnResume) {
            startCamera();
        }
    }

    public final void startCamera() {
        // Stops the previous camera thread, if any, so repeated calls leave a single live one.
        if (backgroundHandler != null) {
            backgroundHandler.getLooper().quitSafely();
        }
        ShadowHandlerThread thread = new ShadowHandlerThread("Camera2", "\u200borg.trade.template.tools.ui.GuahuaActivity");
        ShadowThread.setThreadName(thread, "\u200borg.trade.template.tools.ui.GuahuaActivity");
        thread.start();
        backgroundHandler = new Handler(thread.getLooper());
        mainHandler = new Handler(getMainLooper());
        try {
            cameraManager = (CameraManager) getSystemService(Context.CAMERA_SERVICE);
            String[] cameraIdList = cameraManager.getCameraIdList();
            // With no cameras it toasts and returns before the reader is built, so imageReader
            // keeps its old value or stays null.
            if (cameraIdList == null || cameraIdList.length == 0) {
                ToastUtils.show(app.sdk.AppSdk.getContext(), "没有可用相机", 0);
                return;
            }
            for (String id : cameraIdList) {
                CameraCharacteristics characteristics = cameraManager.getCameraCharacteristics(id);
                //此处默认打开的是后置摄像头
                int facing = characteristics.get(CameraCharacteristics.LENS_FACING);
                // LENS_FACING_BACK is 1. With no break the last rear camera listed wins, and an id
                // left from an earlier call is kept if no rear camera matches.
                if (facing == 1)
                    cameraId = id;

            }
            // Falls back to the first listed camera only when cameraId is still null.
            if (cameraId == null) cameraId = cameraIdList[0];
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                // Skipped without the CAMERA permission. Callbacks are posted to mainHandler, so
                // when called on the main thread onOpened runs after the reader below exists.
                cameraManager.openCamera(cameraId, stateCallback, mainHandler);
            }
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }

        if (imageReader != null) {
            imageReader.close();
        }
        // Any earlier reader is closed before it is replaced by a 1080x1920 JPEG reader holding
        // one image.
        imageReader = ImageReader.newInstance(1080, 1920, ImageFormat.JPEG, 1);
        imageReader.setOnImageAvailableListener(new ImageReader.OnImageAvailableListener() {
            @Override
            public void onImageAvailable(ImageReader imageReader) {
                // On a delivered image the camera is closed and the preview hidden, then the JPEG
                // plane's bytes are copied into a new array.
                if (cameraDevice != null) cameraDevice.close();
                if (textureView != null) textureView.setVisibility(View.GONE);
                Image image = imageReader.acquireNextImage();
                ByteBuffer byteBuffer = image.getPlanes()[0].getBuffer();
                byte[] bytes = new byte[byteBuffer.remaining()];
                byteBuffer.get(bytes);
            }
        }, mainHandler);
    }

    public final CameraDevice.StateCallback stateCallback = new CameraDevice.StateCallback() {
        @Override
        public void onOpened(CameraDevice camera) {
            // The opened device is stored so onDisconnected and the lifecycle methods can close
            // it.
            cameraDevice = camera;
            CaptureRequest.Builder builder = null;
            try {
                if (cameraDevice != null) builder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);

                // Null before the texture is available; the exception this causes is swallowed by
                // the catch, so no session is created.
                SurfaceTexture surfaceTexture = textureView.getSurfaceTexture();
                if (cameraId != null) {
                    CameraCharacteristics characteristics = cameraManager.getCameraCharacteristics(cameraId);
                    if (characteristics != null) {
                        StreamConfigurationMap map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
                        if (map != null) {
                            Size[] sizes = map.getOutputSizes(SurfaceTexture.class);
                            if (sizes != null) {
                                List<Size> sizeList = Arrays.asList(sizes);
                                // A preview size is chosen from the SurfaceTexture output sizes
                                // for the screen's pixel width and height, and the buffer is sized
                                // to it before the Surface wraps it.
                                Size size = CameraUtil.chooseSize(true, getResources().getDisplayMetrics().widthPixels, getResources().getDisplayMetrics().heightPixels, sizeList);
                                if (size != null) {
                                    surfaceTexture.setDefaultBufferSize(size.getWidth(), size.getHeight());
                                    previewSurface = new Surface(surfaceTexture);
                                    if (builder != null) {
                                        builder.addTarget(previewSurface);

                                        // Both surfaces are configured in the session, and the
                                        // session callback receives the preview builder and runs
                                        // on the background thread.
                                        cameraDevice.createCaptureSession(Arrays.asList(previewSurface, imageReader.getSurface()), new LevelSessionCallback(CameraLevelActivity.this, builder), backgroundHandler);
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {
            }
        }

        @Override
        public void onDisconnected(CameraDevice camera) {
            // Clears the field so later closes in onPause and onDestroy skip the lost device.
            if (cameraDevice != null) {
                cameraDevice.close();
                cameraDevice = null;
            }
        }

        @Override
        public void onError(CameraDevice camera, int error) {

        }
    };
}
