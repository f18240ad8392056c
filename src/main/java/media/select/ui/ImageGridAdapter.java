/*
 * Feeds a fixed-span RecyclerView grid of media items, optionally preceded by a camera cell at
 * position 0 that shifts every item down by one. The constructor derives a square cell size from
 * screen width, span count and spacing. onBindViewHolder applies that size and column-dependent
 * margins to each cell, then hands the item to MediaViewHolder.bind. Taps are forwarded to the
 * registered ItemClickListener with the item (null for the camera cell) and the adapter position.
 * setItems and setWithCamera change what positions mean, so they refresh the whole grid.
 */
package media.select.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import media.select.picker.PickerDrawables;
import media.select.picker.PickerDimens;
import media.select.picker.PickerLayouts;
import app.media.model.MediaConfig;
import app.media.model.MediaItem;
import app.display.DisplayUtil;

/**
 * Grid adapter for media items; position 0 is the camera entry when enabled.
 */
public final class ImageGridAdapter extends RecyclerView.Adapter<MediaViewHolder> {

    static {
        new Companion(null);
    }

    public final int maxCount;
    public final MediaConfig options;
    /**
     * Adapter-owned copy filled by setItems. With the camera enabled, adapter position p shows
     * items[p - 1].
     */
    public ArrayList<MediaItem> items;
    public final LayoutInflater inflater;
    public int itemSize;
    public boolean checkable;
    public int placeholderResId;
    public int errorResId;
    public int itemSpacing;

    public ItemClickListener listener;
    public boolean withCamera;
    public final int spanCount;

    public ImageGridAdapter(Context context, boolean withCamera, int spanCount, MediaConfig options) {
        super();
        this.withCamera = withCamera;
        this.spanCount = spanCount;
        this.options = options;
        this.items = new ArrayList<MediaItem>();
        this.inflater = LayoutInflater.from(context);
        this.checkable = true;
        this.placeholderResId = options != null ? options.getPlaceholderResId() : PickerDrawables.DEFAULT_RES_ID;
        this.errorResId = options != null ? options.getErrorResId() : PickerDrawables.DEFAULT_RES_ID;
        // Falls back to 9 when no options are given; the value is passed to every view holder.
        this.maxCount = options != null ? options.getMaxCount() : 9;
        int screenWidth = DisplayUtil.INSTANCE.getScreenWidth(context);
        int dimensionPixelSize = context.getResources().getDimensionPixelSize(PickerDimens.ITEM_SPACING);
        this.itemSpacing = dimensionPixelSize;
        // Splits the screen width across spanCount cells after removing the gaps between them,
        // using integer division. Width 1080, spacing 6 and 4 spans give (1080 - 18) / 4 = 265.
        this.itemSize = (screenWidth - (dimensionPixelSize * (spanCount - 1))) / spanCount;
        new FrameLayout.LayoutParams(this.itemSize, this.itemSize);
    }

    public final int getPlaceholderResId() {
        return this.placeholderResId;
    }

    public final int getItemSize() {
        return this.itemSize;
    }

    /**
     * Only stores the flag. No refresh is triggered, so cells that are already bound are not
     * rebound.
     */
    public final void setCheckable(boolean checkable) {
        this.checkable = checkable;
    }

    /**
     * With the camera enabled, position 0 returns null, which onBindViewHolder passes to bind and
     * to the click listener; other positions shift down by one. Out-of-range positions throw from
     * ArrayList.get.
     */
    public final MediaItem getItem(int index) {
        if (this.withCamera) {
            if (index == 0) return null;
            return this.items.get(index - 1);
        }
        return this.items.get(index);
    }

    @Override
    public int getItemCount() {
        return this.withCamera ? this.items.size() + 1 : this.items.size();
    }

    @Override
    public int getItemViewType(int index) {
        // Type 0 is the camera cell and type 1 a media cell. onCreateViewHolder inflates a
        // different layout for each but wraps both in MediaViewHolder.
        if (this.withCamera && index == 0) return 0;
        return 1;
    }

    @Override
    public MediaViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == 0) {
            View cameraView = this.inflater.inflate(PickerLayouts.ITEM_CAMERA, viewGroup, false);
            return new MediaViewHolder(cameraView, this, this.maxCount, this.options);
        } else {
            View view = this.inflater.inflate(PickerLayouts.ITEM_IMAGE, viewGroup, false);
            return new MediaViewHolder(view, this, this.maxCount, this.options);
        }
    }

    public final int getErrorResId() {
        return this.errorResId;
    }

    @Override
    public void onBindViewHolder(MediaViewHolder holder, final int index) {
        final MediaItem item = this.getItem(index);
        final android.view.ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        final androidx.recyclerview.widget.RecyclerView.LayoutParams layoutParams1_holder = layoutParams instanceof androidx.recyclerview.widget.RecyclerView.LayoutParams ? (androidx.recyclerview.widget.RecyclerView.LayoutParams) layoutParams : null;
        // Size and margins are applied only when the row uses RecyclerView.LayoutParams; any other
        // params type leaves the cell as inflated.
        if (layoutParams1_holder != null) {
            layoutParams1_holder.width = this.itemSize;
        }
        if (layoutParams1_holder != null) {
            layoutParams1_holder.height = this.itemSize;
        }
        if (layoutParams1_holder != null) {
            layoutParams1_holder.topMargin = this.itemSpacing;
        }
        // The column is found from the adapter position, camera cell included. With 4 spans,
        // positions 3 and 7 are last in their row (no right margin), 0 and 4 are first (no left
        // margin), and the rest get half spacing on the left. With spanCount 1, every position
        // takes this first branch.
        if ((index + 1) % this.spanCount == 0) {
            if (layoutParams1_holder != null) {
                layoutParams1_holder.rightMargin = 0;
            }
            if (layoutParams1_holder != null) {
                layoutParams1_holder.leftMargin = this.itemSpacing;
            }
        } else if (index % this.spanCount == 0) {
            if (layoutParams1_holder != null) {
                layoutParams1_holder.rightMargin = this.itemSpacing;
            }
            if (layoutParams1_holder != null) {
                layoutParams1_holder.leftMargin = 0;
            }
        } else {
            if (layoutParams1_holder != null) {
                layoutParams1_holder.rightMargin = this.itemSpacing;
            }
            if (layoutParams1_holder != null) {
                layoutParams1_holder.leftMargin = this.itemSpacing / 2;
            }
        }
        ImageView thumbnail = holder.getThumbnail();
        final android.view.ViewGroup.LayoutParams ivThumbLp = thumbnail != null ? thumbnail.getLayoutParams() : null;
        final FrameLayout.LayoutParams ivThumbLpFrame = ivThumbLp instanceof FrameLayout.LayoutParams ? (FrameLayout.LayoutParams) ivThumbLp : null;
        // The camera cell's image keeps its inflated size. Every media cell's thumbnail is set to
        // the square cell size when its params are FrameLayout.LayoutParams.
        if (this.withCamera) {
            if (index != 0) {
                if (ivThumbLpFrame != null) {
                    ivThumbLpFrame.width = this.itemSize;
                }
                if (ivThumbLpFrame != null) {
                    ivThumbLpFrame.height = this.itemSize;
                }
            }
        } else {
            if (ivThumbLpFrame != null) {
                ivThumbLpFrame.width = this.itemSize;
            }
            if (ivThumbLpFrame != null) {
                ivThumbLpFrame.height = this.itemSize;
            }
        }
        holder.bind(item, index);
        // The listener is read at tap time, so one set after binding still receives taps. Item and
        // index are captured at bind time, and setItems and setWithCamera rebind every cell when
        // they change positions.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ItemClickListener listener = ImageGridAdapter.this.getListener();
                if (listener != null) {
                    listener.onItemClick(item, index);
                }
            }
        });
    }

    public final ItemClickListener getListener() {
        return this.listener;
    }

    public final void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Null or empty input just clears the grid; otherwise the items are copied into the adapter's
     * own list before the full refresh.
     */
    public final void setItems(List<MediaItem> items) {
        this.items.clear();
        if (items != null && items.size() > 0) {
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

    public final boolean isWithCamera() {
        return this.withCamera;
    }

    /**
     * Does nothing when the value is unchanged. Toggling adds or removes position 0 and shifts
     * every item, so the whole grid is rebound.
     */
    public final void setWithCamera(boolean withCamera) {
        if (this.withCamera == withCamera) return;
        this.withCamera = withCamera;
        notifyDataSetChanged();
    }

    public final boolean isCheckable() {
        return this.checkable;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
