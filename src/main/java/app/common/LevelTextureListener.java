package app.common;

import android.graphics.SurfaceTexture;

import app.activity2.CameraLevelActivity;

/** Opens the level's camera once its preview surface exists, and again on each return to the screen. */
public final class LevelTextureListener extends PreviewTextureListener {
    private final CameraLevelActivity activity;

    public LevelTextureListener(CameraLevelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        CameraLevelActivity.setStartOnResume(activity, true);
        activity.startCamera();
    }
}
