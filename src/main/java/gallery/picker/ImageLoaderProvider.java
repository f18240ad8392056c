package gallery.picker;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

import app.gallery.GalleryConfig;
import app.media.model.MediaConfig;
import media.select.ui.MediaPickerActivity;
import app.ui.loader.ImageLoader;

import java.util.ArrayList;

/**
 * The gallery picker front: keeps the image loader the picker screens draw with, opens the picker screen for a
 * result and reads the chosen files' paths from that result.
 */
public final class ImageLoaderProvider {
    public static final ImageLoaderProvider INSTANCE = new ImageLoaderProvider();

    public ImageLoader imageLoader;
    public GalleryConfig config;

    public final void setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    public final ImageLoader getImageLoader() {
        return imageLoader;
    }

    /** Opens the media picker screen; the result comes back to the fragment under requestCode. */
    public final void startPicker(Fragment fragment, int requestCode, GalleryConfig config) {
        this.config = config;
        Intent intent = new Intent(fragment.requireContext(), MediaPickerActivity.class);
        intent.putExtra("media_select_config", MediaConfig.CREATOR.fromRequest(config));
        fragment.startActivityForResult(intent, requestCode);
    }

    /** The file paths of the picked images (a file uri as is, a media uri through its data column). */
    public final ArrayList<String> getSelectedPaths(Intent data) {
        ArrayList<String> paths = new ArrayList<>();
        if (data == null) {
            return paths;
        }
        ArrayList<Uri> uris = new ArrayList<>();
        if (data.getClipData() != null) {
            for (int i = 0; i < data.getClipData().getItemCount(); i++) {
                uris.add(data.getClipData().getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        for (Uri uri : uris) {
            if ("file".equals(uri.getScheme())) {
                paths.add(uri.getPath());
                continue;
            }
            Cursor cursor = null;
            try {
                cursor = fragmentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
                if (cursor != null && cursor.moveToFirst()) {
                    paths.add(cursor.getString(0));
                }
            } catch (RuntimeException ignored) {
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        return paths;
    }

    private static android.content.ContentResolver fragmentResolver() {
        return app.sdk.AppSdk.getContext().getContentResolver();
    }
}
