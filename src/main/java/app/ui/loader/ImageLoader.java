/*
 * Contract for loading a MediaRequest's image into a view, either as a plain image, as a
 * thumbnail, or as a large image into an ImageTile while reporting to a progress listener.
 */
package app.ui.loader;

import android.widget.ImageView;

import app.media.model.MediaRequest;
import app.ui.listener.ProgressListener;
import app.ui.widget.ImageTile;

public interface ImageLoader {
    void loadImage(ImageView mImageView, MediaRequest mRequest);
    void loadLargeImage(ImageTile mImageTile, MediaRequest mRequest, ProgressListener mProgressListener);
    void loadThumbnail(ImageView mImageView, MediaRequest mRequest);
}
