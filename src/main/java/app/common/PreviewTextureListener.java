package app.common;

import android.graphics.SurfaceTexture;
import android.view.TextureView;

/** A camera screen's preview surface: the screen opens its camera once the surface exists. */
abstract class PreviewTextureListener implements TextureView.SurfaceTextureListener {

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }
}
