package app.gallery;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.media.model.FolderItem;
import app.media.model.MediaItem;

/** The media picker's MediaStore queries: the device's images (and videos), newest first, grouped by folder. */
public final class MediaRepository {
    public static final MediaRepository INSTANCE = new MediaRepository();

    private static final String[] COLUMNS = {
            MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DISPLAY_NAME,
            MediaStore.MediaColumns.MIME_TYPE, MediaStore.MediaColumns.SIZE, MediaStore.MediaColumns.DATE_MODIFIED,
            MediaStore.MediaColumns.DATE_TAKEN};

    private MediaRepository() {
    }

    public final Uri getImageContentUri() {
        return MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
    }

    public final Uri getVideoContentUri() {
        return MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
    }

    /** The images; the folders found are put in folders. */
    public final List<MediaItem> queryMedia(Context context, int loaderId, Bundle args, ArrayList<FolderItem> folders) {
        folders.clear();
        List<MediaItem> items = new ArrayList<>();
        query(context, getImageContentUri(), 1, items);
        group(items, folders);
        return items;
    }

    /** The images and the videos; the folders found are put in folders. */
    public final List<MediaItem> queryAllMedia(Context context, ArrayList<FolderItem> folders) {
        folders.clear();
        List<MediaItem> items = new ArrayList<>();
        query(context, getImageContentUri(), 1, items);
        query(context, getVideoContentUri(), 2, items);
        items.sort((a, b) -> Long.compare(b.dateModified, a.dateModified));
        group(items, folders);
        return items;
    }

    private static void query(Context context, Uri uri, int type, List<MediaItem> out) {
        try (Cursor cursor = context.getContentResolver().query(uri, COLUMNS, null, null,
                MediaStore.MediaColumns.DATE_MODIFIED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                long id = cursor.getLong(0);
                long taken = cursor.getLong(6);
                out.add(new MediaItem(id, ContentUris.withAppendedId(uri, id), cursor.getString(3), cursor.getLong(5),
                        type, taken, cursor.getString(1), cursor.getString(2), taken, cursor.getInt(4)));
            }
        }
    }

    private static void group(List<MediaItem> items, ArrayList<FolderItem> folders) {
        Map<String, FolderItem> byName = new LinkedHashMap<>();
        for (MediaItem item : items) {
            File parent = item.getPath() == null ? null : new File(item.getPath()).getParentFile();
            String name = parent == null ? "" : parent.getName();
            FolderItem folder = byName.get(name);
            if (folder == null) {
                folder = new FolderItem(name);
                byName.put(name, folder);
            }
            folder.items.add(item);
        }
        folders.addAll(byName.values());
    }
}
