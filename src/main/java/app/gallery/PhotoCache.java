/*
 * Keeps two process-wide lists of media items, a selection and a recent list, in static fields so
 * every caller sees the same data. The getters return the live lists, not copies; setSelectedItems
 * replaces the selection's contents and clearAll empties both.
 */
package app.gallery;

import android.graphics.Bitmap;

import app.media.model.MediaItem;

import java.util.ArrayList;
import java.util.List;

public final class PhotoCache {
    public static final PhotoCache INSTANCE = new PhotoCache();
    public static final ArrayList<MediaItem> selectedItems;
    public static final ArrayList<MediaItem> recentItems;
    
    static {
        Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
        selectedItems = new ArrayList<>();
        recentItems = new ArrayList<>();
    }
    
    public final List<MediaItem> getSelectedItems() {
        return PhotoCache.selectedItems;
    }
    
    public final List<MediaItem> getRecentItems() {
        return PhotoCache.recentItems;
    }

    public final void clearAll() {
        selectedItems.clear();
        recentItems.clear();
    }
    
    public final void setSelectedItems(List<MediaItem> list) {
        if (!PhotoCache.selectedItems.isEmpty()) {
            PhotoCache.selectedItems.clear();
        }
        // A null argument leaves the selection empty, since it was cleared above.
        if (list != null) {
            PhotoCache.selectedItems.addAll(list);
        }
    }
}
