package app.common;

import android.graphics.SurfaceTexture;

import app.activity2.AngleMeasureActivity;

/** Opens the protractor's camera once its preview surface exists, and again on each return to the screen. */
public final class ProtractorTextureListener extends PreviewTextureListener {
    private final AngleMeasureActivity activity;

    public ProtractorTextureListener(AngleMeasureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        AngleMeasureActivity.setStartOnResume(activity, true);
        activity.startCamera();
    }
}
