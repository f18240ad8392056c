/*
 * Receives taps and preview requests for media grid cells, by item and position.
 */
package media.select.ui;

import app.media.model.MediaItem;

public interface ItemClickListener {
    void onItemClick(MediaItem item, int position);

    void onItemPreview(MediaItem item, int position);
}
