package app.phrase.image.loader;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

/** Loads a (robot user's) avatar picture from its URL into an ImageView. */
public final class ImageLoader {

    private ImageLoader() {
    }

    public static void load(ImageView imageView, String url) {
        if (imageView == null) {
            return;
        }
        Glide.with(imageView).load(url).into(imageView);
    }
}
