/*
 * Shows a live rear-camera preview in a TextureView and lets one button toggle between freezing a
 * still and reopening the camera. startCamera starts a fresh background thread, picks a camera,
 * asks for it to open and builds a one-slot JPEG ImageReader. stateCallback.onOpened then sizes
 * the preview surface and creates a capture session over both surfaces. captureStill stops the
 * repeating preview and fires one still request, and the measuring flag records which half of the
 * toggle the button is on. On pause the device and session are closed; on destroy the reader and
 * camera thread are also released; onResume reopens only when startOnResume is set.
 */
package app.activity2;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.ImageFormat;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.Image;
import android.media.ImageReader;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.util.Size;
import android.util.SparseIntArray;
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
import app.common.CaptureSessionCallback;
import app.common.HelpDialog;
import app.common.ProtractorTextureListener;
import storage.MmkvHolder;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.List;

/**
 * 量角仪
 */
public class AngleMeasureActivity extends BaseActivity implements View.OnClickListener {

    public TextureView textureView;
    public TextView actionButton;
    public Surface previewSurface;
    public CameraDevice cameraDevice;
    public CameraCaptureSession captureSession;
    /**
     * cameraHandler runs session callbacks and the still capture on the background thread;
     * mainHandler delivers device state and image callbacks on the UI thread.
     */
    public Handler cameraHandler, mainHandler;
    public ImageReader imageReader;
    public CameraManager cameraManager;
    public TextureView.SurfaceTextureListener textureListener;
    public String cameraId;
    /**
     * False while the preview is live, true once a still has been requested; onClick flips it on
     * each press of the action button.
     */
    public boolean measuring;
    /**
     * Maps Display rotation constants to the JPEG_ORIENTATION value captureStill sends, e.g.
     * upright portrait (ROTATION_0) gives 90 and ROTATION_90 gives 0.
     */
    public static SparseIntArray rotationToDegrees = new SparseIntArray();
    public TitleBarView titleBar;
    /**
     * Read by onResume to decide whether to call startCamera again after onPause closed the
     * device.
     */
    public boolean startOnResume;

    static {
        rotationToDegrees.append(Surface.ROTATION_0, 90);
        rotationToDegrees.append(Surface.ROTATION_90, 0);
        rotationToDegrees.append(Surface.ROTATION_180, 270);
        rotationToDegrees.append(Surface.ROTATION_270, 180);
    }

    /**
     * Stores the flag on the given activity and returns the same value, so a caller can set and
     * test it in one expression.
     */
    public static boolean setStartOnResume(AngleMeasureActivity activity, boolean startOnResume) {
        activity.startOnResume = startOnResume;
        return startOnResume;
    }

    @Override
    public boolean isTitleBarVisible() {
        return true;
    }

    @Override
    public void initData() {
        // The key defaults to true, so the help dialog appears when nothing is stored yet; false
        // is written right after, whatever was read.
        Boolean isFirst = MmkvHolder.mmkv.decodeBool("is_first_protractor", true);
        if (isFirst) {
            new HelpDialog(mActivity).show();
        }
        CameraUtil.putValue("is_first_protractor", false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_protractor;
    }

    @Override
    public void initViews() {
        textureView = findViewById(R.id.texture_view);
        actionButton = findViewById(R.id.actions_start_button);
        titleBar = findViewById(R.id.title_bar);
        textureListener = new ProtractorTextureListener(this);
        actionButton.setOnClickListener(this);
        textureView.setSurfaceTextureListener(textureListener);
        titleBar.setLeftIconOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        titleBar.setRightIconOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showProtractorHelpDialog(view);
            }
        });
    }

    @Override
    public void onSetup() {

    }


    @Override
    public void onClick(View view) {
        // A null view gives a null id, which fails the check below so the click is ignored;
        // otherwise the boxed id is unboxed to compare with the button's id.
        Integer id = view != null ? view.getId() : null;
        int id1 = actionButton.getId();
        if (id != null && id == id1) {
            // The flag and label change even when captureStill returned early because no device or
            // session was ready yet.
            if (!measuring) {
                captureStill();
                measuring = true;
                actionButton.setText("重新测量");
            } else {
                Log.i("ProtractorActivity", "初始化Camera");
                // The reopen path runs only on API 21 and above; below it measuring stays true and
                // the label stays on re-measure.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    startCamera();
                    measuring = false;
                    actionButton.setText("确定");
                }
            }
        }
    }


    @Override
    public void onDestroy() {
        // Device, session and reader are closed in that order; quitSafely lets the camera thread
        // finish messages already due, while delayed ones still pending are dropped.
        super.onDestroy();
        if (cameraDevice != null) {
            cameraDevice.close();
        }
        if (captureSession != null) {
            captureSession.close();
        }
        if (imageReader != null) {
            imageReader.close();
        }
        if (cameraHandler != null) {
            cameraHandler.getLooper().quitSafely();
        }
    }

    @Override
    public void onPause() {
        // Only the device and session are released here; the reader and camera thread outlive the
        // pause and are replaced by the next startCamera.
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
        if (startOnResume) {
            startCamera();
        }
    }

    public void showProtractorHelpDialog(View view) {
        new HelpDialog(mActivity).show();
    }

    public final void startCamera() {
        // Any earlier camera thread is stopped before a new one is made, so repeated calls, like
        // each re-measure press, leave a single live camera thread.
        if (cameraHandler != null) {
            cameraHandler.getLooper().quitSafely();
        }
        ShadowHandlerThread thread = new ShadowHandlerThread("Camera2", "\u200borg.trade.template.tools.ui.ProtractorActivity");
        ShadowThread.setThreadName(thread, "\u200borg.trade.template.tools.ui.ProtractorActivity");
        // The thread must be started before getLooper can hand back its looper for cameraHandler.
        thread.start();
        cameraHandler = new Handler(thread.getLooper());
        mainHandler = new Handler(getMainLooper());
        try {
            cameraManager = (CameraManager) getSystemService(Context.CAMERA_SERVICE);
            String[] cameraIdList = cameraManager.getCameraIdList();
            // With no cameras it toasts and returns before the reader is built, so imageReader
            // keeps its previous value or stays null.
            if (cameraIdList == null || cameraIdList.length == 0) {
                ToastUtils.show(app.sdk.AppSdk.getContext(), "没有可用相机", 0);
                return;
            }
            for (String id : cameraIdList) {
                CameraCharacteristics characteristics = cameraManager.getCameraCharacteristics(id);
                //此处默认打开的是后置摄像头
                int facing = characteristics.get(CameraCharacteristics.LENS_FACING);
                // LENS_FACING_BACK is 1. The loop does not break, so the last rear camera listed
                // wins, and a cameraId left from an earlier call is replaced only when a rear
                // camera matches.
                if (facing == 1)
                    cameraId = id;
            }
            if (cameraId == null) cameraId = cameraIdList[0];
            // Without the CAMERA permission the open is skipped with no message, though the reader
            // below is still built.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                // Device callbacks are posted to mainHandler. When this runs on the main thread,
                // as from onClick or onResume, onOpened cannot run before startCamera returns, so
                // imageReader is already set when onOpened asks for its surface.
                cameraManager.openCamera(cameraId, stateCallback, mainHandler);
            }
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }

        if (imageReader != null) {
            imageReader.close();
        }
        // Any previous reader is closed before being replaced; the new one is a fixed 1080x1920
        // JPEG reader that holds at most one image.
        imageReader = ImageReader.newInstance(1080, 1920, ImageFormat.JPEG, 1);
        imageReader.setOnImageAvailableListener(new ImageReader.OnImageAvailableListener() {
            @Override
            public void onImageAvailable(ImageReader imageReader) {
                // The camera is closed and the preview hidden first. The single plane of the JPEG
                // image is then copied into an array sized by the buffer's remaining byte count.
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
            // The device is stored first so onDisconnected, captureStill and the lifecycle methods
            // can use or close it.
            cameraDevice = camera;
            CaptureRequest.Builder builder = null;
            try {
                if (cameraDevice != null) builder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);

                // Before the texture is available this is null, and the exception that follows is
                // swallowed by the catch below, leaving no session.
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
                                // using the screen's pixel width and height. The texture buffer is
                                // set to that size before a Surface wraps it.
                                Size size = CameraUtil.chooseSize(true, getResources().getDisplayMetrics().widthPixels, getResources().getDisplayMetrics().heightPixels, sizeList);
                                if (size != null) {
                                    surfaceTexture.setDefaultBufferSize(size.getWidth(), size.getHeight());
                                    previewSurface = new Surface(surfaceTexture);
                                    if (builder != null) {
                                        builder.addTarget(previewSurface);

                                        // The session lists both the preview and reader surfaces
                                        // because a request may only target surfaces configured in
                                        // its session. Session callbacks run on the camera thread
                                        // and receive the preview builder.
                                        cameraDevice.createCaptureSession(Arrays.asList(previewSurface, imageReader.getSurface()), new CaptureSessionCallback(AngleMeasureActivity.this, builder), cameraHandler);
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
            // The field is cleared so captureStill and onClick see no device until startCamera
            // opens one again.
            if (cameraDevice != null) {
                cameraDevice.close();
                cameraDevice = null;
            }
        }

        @Override
        public void onError(CameraDevice camera, int error) {
        }
    };

    /**
     * 拍照
     */
    public final void captureStill() {
        // A press before a device and a session are stored does nothing.
        if (cameraDevice == null || captureSession == null) return;
        try {
            final CaptureRequest.Builder captureRequestBuilder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_STILL_CAPTURE);
            // The still request targets the preview surface, which is one of the session's
            // configured outputs.
            captureRequestBuilder.addTarget(previewSurface);
            captureRequestBuilder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE);
            captureRequestBuilder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON_AUTO_FLASH);
            int rotation = getWindowManager().getDefaultDisplay().getRotation();
            // For example, with the display at ROTATION_270 the map yields 180.
            captureRequestBuilder.set(CaptureRequest.JPEG_ORIENTATION, rotationToDegrees.get(rotation));
            CaptureRequest captureRequest = captureRequestBuilder.build();
            // The repeating preview is stopped and in-flight requests dropped so the single
            // capture is not queued behind preview frames. Nothing here restarts the repeat; the
            // next press calls startCamera instead.
            captureSession.stopRepeating();
            captureSession.abortCaptures();
            captureSession.capture(captureRequest, null, cameraHandler);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }
}
