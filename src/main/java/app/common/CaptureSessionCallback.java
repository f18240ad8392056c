package app.common;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.os.Handler;

import app.activity2.AngleMeasureActivity;

/** The protractor's camera session. */
public final class CaptureSessionCallback extends PreviewSessionCallback {
    private final AngleMeasureActivity activity;

    public CaptureSessionCallback(AngleMeasureActivity activity, CaptureRequest.Builder builder) {
        super(builder);
        this.activity = activity;
    }

    @Override
    Handler keep(CameraCaptureSession session) {
        activity.captureSession = session;
        return activity.cameraHandler;
    }
}
