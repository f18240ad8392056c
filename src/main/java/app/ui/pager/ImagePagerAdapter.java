/*
 * Supplies a ViewPager with one ImageTile page per ImageInfo in the list. All tiles share a
 * display size equal to the screen width, read once at construction. instantiateItem builds the
 * tile and has the shared loader from ImageLoaderProvider load the full image into it, reporting
 * through the tile's own progress listener. It then adds the tile to the container and returns the
 * tile itself as the page key, which isViewFromObject compares by identity. destroyItem recycles
 * any LargeImageView in the page before removing the page.
 */
package app.ui.pager;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager.widget.PagerAdapter;

import gallery.picker.ImageLoaderProvider;
import app.display.DisplayUtil;
import app.media.model.ImageInfo;
import app.media.model.MediaRequest;
import app.ui.widget.ImageTile;
import app.ui.widget.LargeImageView;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ImagePagerAdapter extends PagerAdapter {
    public final Context context;
    public final int displaySize;
    public final List<ImageInfo> imageList;

    public ImagePagerAdapter(Context mContext, List<ImageInfo> imageList) {
        Intrinsics.checkParameterIsNotNull(mContext, "mContext");
        Intrinsics.checkParameterIsNotNull(imageList, "imageList");
        this.context = mContext;
        this.imageList = imageList;
        DisplayUtil instance = DisplayUtil.INSTANCE;
        // Measured only here, so every tile created later gets this same width even if the screen
        // size changes.
        this.displaySize = instance.getScreenWidth(mContext);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        Intrinsics.checkParameterIsNotNull(container, "container");
        Intrinsics.checkParameterIsNotNull(object, "object");
        // The page key is cast to FrameLayout, and the child is looked up by its tag equalling
        // this position, autoboxed to an Integer.
        View view = ((FrameLayout) object).findViewWithTag(position);
        if (view instanceof LargeImageView) {
            ((LargeImageView) view).recycle();
        }

        // Removal comes after recycling, so the image is released even though the page view may be
        // kept elsewhere.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return this.imageList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Intrinsics.checkParameterIsNotNull(container, "container");
        ImageInfo imageInfo = this.imageList.get(position);
        ImageTile imageTile = new ImageTile(this.context, position, this.displaySize, imageInfo);
        // Kotlin default-arguments constructor: mask 30 lets the arguments at positions 1-4 take their defaults
        ImageLoaderProvider.INSTANCE.getImageLoader().loadLargeImage(imageTile, new MediaRequest(null, 0, 0, 0, 0, imageInfo, 30, null), imageTile.getProgressListener());
        // Both -1 values are MATCH_PARENT, so the tile fills the pager in width and height.
        container.addView((View) imageTile, -1, -1);
        return imageTile;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(object, "object");
        // Reference equality works because instantiateItem returns the very view it added.
        return (view == object);
    }
}
