package app.common;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.os.Handler;

/** A camera screen's session: once configured, the screen keeps it and it shows the preview. */
abstract class PreviewSessionCallback extends CameraCaptureSession.StateCallback {
    private final CaptureRequest.Builder builder;

    PreviewSessionCallback(CaptureRequest.Builder builder) {
        this.builder = builder;
    }

    /** Hands the session to the screen; gives the handler its camera runs on. */
    abstract Handler keep(CameraCaptureSession session);

    @Override
    public void onConfigured(CameraCaptureSession session) {
        Handler handler = keep(session);
        try {
            builder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE);
            session.setRepeatingRequest(builder.build(), null, handler);
        } catch (CameraAccessException | IllegalStateException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onConfigureFailed(CameraCaptureSession session) {
    }
}
