package app.phrase.image.loader;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/** Loads a picture (a robot user's avatar, a native ad's image) from its URL into an ImageView. */
public final class ImageLoader {

    private ImageLoader() {
    }

    public static void load(ImageView imageView, String url) {
        if (imageView == null) {
            return;
        }
        Glide.with(imageView).load(url).into(imageView);
    }

    /** Told whether the picture came. */
    public interface LoadCallback<T> {
        void onLoadSuccess(T data);

        void onLoadFailed();
    }

    /** One load: new Request(url).into(view).listener(callback).load(). */
    public static final class Request {
        private final String url;
        private ImageView target;
        private LoadCallback<Object> callback;

        public Request(String url) {
            this.url = url;
        }

        public Request into(ImageView target) {
            this.target = target;
            return this;
        }

        public Request listener(LoadCallback<Object> callback) {
            this.callback = callback;
            return this;
        }

        public void load() {
            if (target == null) {
                return;
            }
            Glide.with(target).load(url).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> t, boolean isFirst) {
                    if (callback != null) callback.onLoadFailed();
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> t,
                                               DataSource dataSource, boolean isFirst) {
                    if (callback != null) callback.onLoadSuccess(resource);
                    return false;
                }
            }).into(target);
        }
    }
}
