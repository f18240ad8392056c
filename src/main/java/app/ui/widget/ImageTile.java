package app.ui.widget;

import android.content.Context;
import android.widget.FrameLayout;

import app.media.model.ImageInfo;
import app.ui.listener.ProgressListener;

/**
 * One page of the large-image viewer: a frame tagged with its position that a loader fills with the
 * picture of its ImageInfo; it is its own progress listener.
 */
public final class ImageTile extends FrameLayout implements ProgressListener {
    public final int position;
    public final int size;
    public final ImageInfo imageInfo;

    public ImageTile(Context context, int position, int size, ImageInfo imageInfo) {
        super(context);
        this.position = position;
        this.size = size;
        this.imageInfo = imageInfo;
        setTag(position);
    }

    public final ProgressListener getProgressListener() {
        return this;
    }
}
