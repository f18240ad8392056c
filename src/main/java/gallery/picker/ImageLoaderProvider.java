package gallery.picker;

import android.content.Intent;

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

    /** The path of the picked picture (MediaPickerActivity hands it back as a file uri). */
    public final ArrayList<String> getSelectedPaths(Intent data) {
        ArrayList<String> paths = new ArrayList<>();
        if (data != null && data.getData() != null) {
            paths.add(data.getData().getPath());
        }
        return paths;
    }
}
