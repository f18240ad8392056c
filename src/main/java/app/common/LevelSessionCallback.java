package app.common;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.os.Handler;

import app.activity2.CameraLevelActivity;

/** The level's camera session. */
public final class LevelSessionCallback extends PreviewSessionCallback {
    private final CameraLevelActivity activity;

    public LevelSessionCallback(CameraLevelActivity activity, CaptureRequest.Builder builder) {
        super(builder);
        this.activity = activity;
    }

    @Override
    Handler keep(CameraCaptureSession session) {
        activity.captureSession = session;
        return activity.backgroundHandler;
    }
}
