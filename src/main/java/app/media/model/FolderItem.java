package app.media.model;

import java.util.ArrayList;
import java.util.List;

/** One folder of the media picker: its name, its newest item as the cover, and its items. */
public final class FolderItem {
    public final String name;
    public final ArrayList<MediaItem> items = new ArrayList<>();

    public FolderItem(String name) {
        this.name = name;
    }

    public final String getName() {
        return this.name;
    }

    public final List<MediaItem> getItems() {
        return this.items;
    }

    public final MediaItem getCover() {
        return this.items.isEmpty() ? null : this.items.get(0);
    }
}
