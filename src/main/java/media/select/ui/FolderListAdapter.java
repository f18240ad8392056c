/*
 * Backs a folder-picker list whose first row is a synthetic "all" entry, followed by one row per
 * folder in folders. getView inflates a row or reuses one, recovering its FolderViewHolder from
 * the view tag. getView fills row 0 itself with a total count and the first folder's cover; every
 * other row goes through FolderViewHolder.bind. Cover images are requested from the shared
 * ImageLoaderProvider loader, using the placeholder and error resources taken from options.
 * selectedIndex marks the highlighted row, and changing it, like setFolders, triggers
 * notifyDataSetChanged.
 */
package media.select.ui;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import media.select.picker.PickerDrawables;
import gallery.picker.ImageLoaderProvider;
import media.select.picker.PickerDimens;
import media.select.picker.PickerIds;
import media.select.picker.PickerLayouts;
import media.select.picker.PickerStrings;
import app.ui.loader.ImageLoader;
import app.media.model.FolderItem;
import app.media.model.MediaConfig;
import app.media.model.MediaItem;
import app.media.model.MediaRequest;

public final class FolderListAdapter extends BaseAdapter {

    public final Context context;
    public final MediaConfig options;
    public final LayoutInflater inflater;
    /**
     * Adapter-owned copy of the folders. Row n (n ≥ 1) shows folders[n - 1], so this list's size
     * is one less than getCount.
     */
    public ArrayList<FolderItem> folders;

    /**
     * Read from the same dimension as thumbSize, but as an offset. bind uses it as both width and
     * height of folder cover requests, while row 0 uses thumbSize.
     */
    public int itemPadding;
    public final int thumbSize;
    public int placeholderResId;
    public int errorResId;
    /**
     * Defaults to 0, so the "all" row shows the indicator until setSelectedIndex picks another
     * row.
     */
    public int selectedIndex;

    public FolderListAdapter(Context mContext, MediaConfig options) {
        super();
        this.context = mContext;
        this.options = options;
        this.inflater = LayoutInflater.from(mContext);
        this.folders = new ArrayList<FolderItem>();
        this.itemPadding = mContext.getResources().getDimensionPixelOffset(PickerDimens.FOLDER_SIZE);
        this.thumbSize = mContext.getResources().getDimensionPixelSize(PickerDimens.FOLDER_SIZE);
        // These hold resource ids from options. placeholderResId is also shown as the cover when a
        // folder has none.
        this.placeholderResId = options != null ? options.getPlaceholderResId() : PickerDrawables.DEFAULT_RES_ID;
        this.errorResId = options != null ? options.getErrorResId() : PickerDrawables.DEFAULT_RES_ID;
    }

    /**
     * Static accessor that lets the inner FolderViewHolder reach the enclosing adapter's context
     * to read string resources.
     */
    public static final Context getContext(FolderListAdapter adapter) {
        return adapter.context;
    }

    public final int getSelectedIndex() {
        return this.selectedIndex;
    }

    public final int getPlaceholderResId() {
        return this.placeholderResId;
    }

    public final int getErrorResId() {
        return this.errorResId;
    }

    public final int getItemPadding() {
        return this.itemPadding;
    }

    @Override
    public int getCount() {
        // Adds one row for the "all" entry, so three folders give a count of 4.
        return this.folders.size() + 1;
    }

    @Override
    public FolderItem getItem(int index) {
        // Position 0 is the "all" entry and has no FolderItem, so callers get null; position 3
        // returns folders[2]. Positions past folders.size() throw from ArrayList.get.
        return index == 0 ? null : this.folders.get(index - 1);
    }

    @Override
    public long getItemId(int position) {
        return (long) position;
    }

    @Override
    public View getView(final int index, View view, ViewGroup viewGroup) {
        View view_holder;
        final FolderViewHolder viewHolder;
        // A recycled view carries its holder in the tag, set by the FolderViewHolder constructor.
        // A tag of any other type yields a null holder, and the view is then returned without
        // being filled.
        if (view == null) {
            view_holder = this.inflater.inflate(PickerLayouts.ITEM_FOLDER, viewGroup, false);
            viewHolder = new FolderViewHolder(view_holder);
        } else {
            view_holder = view;
            Object tag = view.getTag();
            viewHolder = (FolderViewHolder) (tag instanceof FolderViewHolder ? tag : null);
        }
        view = view_holder;

        if (viewHolder != null) {
            if (index == 0) {
                // media type 101 shows the images-only label
                viewHolder.getNameView().setText(this.options != null && this.options.getMediaType() == 101 ? PickerStrings.ALL_IMAGES_LABEL : PickerStrings.ALL_MEDIA_LABEL);
                // The count covers every folder, not just one, since this row stands for all
                // media.
                String countText = this.context.getResources().getString(PickerStrings.ITEM_COUNT_FORMAT, new Object[]{this.getTotalImageCount()});
                viewHolder.getSizeView().setText(countText);
                // Row 0 borrows the first folder's cover. With no folders, no load is started and
                // the cover view is left as it is.
                if (this.folders.size() > 0) {
                    FolderItem folder = this.folders.get(0);
                    ImageLoader loader = ImageLoaderProvider.INSTANCE.getImageLoader();
                    ImageView coverView = viewHolder.getCoverView();
                    MediaItem cover = folder.getCover();
                    loader.loadThumbnail(coverView, new MediaRequest(cover != null ? cover.getPath() : null, this.thumbSize, this.thumbSize, this.placeholderResId, this.errorResId, null, 32, null));
                }
            } else {
                // getItem(index) is non-null here because any index of 1 or more maps into
                // folders.
                viewHolder.bind(this.getItem(index));
            }

            // INVISIBLE rather than GONE keeps the indicator's layout space, so the row's layout
            // does not shift when the selection moves.
            if (this.selectedIndex == index) {
                viewHolder.getIndicatorView().setVisibility(View.VISIBLE);
            } else {
                viewHolder.getIndicatorView().setVisibility(View.INVISIBLE);
            }
        }

        return view;
    }

    /**
     * Sums the item lists, counting a folder with null items as 0. Sizes 2, null and 5 give 7, and
     * an empty folder list gives 0.
     */
    public final int getTotalImageCount() {
        int count = 0;
        if (!this.folders.isEmpty()) {
            for (FolderItem f : this.folders) {
                List<MediaItem> items = f.getItems();
                count += items != null ? items.size() : 0;
            }
        }

        return count;
    }

    /**
     * Skips the refresh when the row is already selected. Otherwise the whole list rebinds, so
     * both the old and the new row update their indicators.
     */
    public final void setSelectedIndex(int index) {
        if (this.selectedIndex == index) {
            return;
        }
        this.selectedIndex = index;
        this.notifyDataSetChanged();
    }

    /**
     * Replaces the contents by copying into the adapter's own list, so later changes to the
     * caller's list do not show until this is called again. The argument must be non-null, since
     * isEmpty is called on it.
     */
    public final void setFolders(List<FolderItem> folders) {
        this.folders.clear();
        if (!folders.isEmpty()) {
            this.folders.addAll(folders);
        }

        this.notifyDataSetChanged();
    }

    /**
     * Looks up the four row views once per inflated row and stores itself as the row's tag, so
     * getView can reuse it.
     */
    public final class FolderViewHolder {
        public ImageView coverView;
        public TextView nameView;
        public TextView sizeView;
        public ImageView indicatorView;

        public FolderViewHolder(View view) {
            View child = view.findViewById(PickerIds.ID_COVER);
            this.coverView = (ImageView) child;
            child = view.findViewById(PickerIds.ID_NAME);
            this.nameView = (TextView) child;
            child = view.findViewById(PickerIds.ID_SIZE);
            this.sizeView = (TextView) child;
            child = view.findViewById(PickerIds.ID_INDICATOR);
            this.indicatorView = (ImageView) child;
            view.setTag(this);
        }

        public final TextView getSizeView() {
            return this.sizeView;
        }

        public final ImageView getIndicatorView() {
            return this.indicatorView;
        }

        public final TextView getNameView() {
            return this.nameView;
        }

        public final ImageView getCoverView() {
            return this.coverView;
        }

        /**
         * A null folder leaves every view untouched. A folder with a null item list shows the
         * empty-folder string instead of a count. A folder without a cover gets the placeholder
         * resource set directly, without going through the image loader.
         */
        public final void bind(FolderItem folder) {
            if (folder != null) {
                this.nameView.setText(folder.getName());
                TextView target;
                String text;
                if ((folder.getItems()) != null) {
                    target = this.sizeView;
                    Resources resources = FolderListAdapter.getContext(FolderListAdapter.this).getResources();
                    Object[] formatArgs = new Object[1];
                    List<MediaItem> items = folder.getItems();
                    formatArgs[0] = items.size();
                    text = resources.getString(PickerStrings.ITEM_COUNT_FORMAT, formatArgs);
                } else {
                    target = this.sizeView;
                    text = FolderListAdapter.getContext(FolderListAdapter.this).getResources().getString(PickerStrings.EMPTY_FOLDER);
                }
                target.setText(text);

                if (folder.getCover() != null) {
                    ImageLoader loader = ImageLoaderProvider.INSTANCE.getImageLoader();
                    ImageView cover = this.coverView;
                    MediaItem coverItem = folder.getCover();
                    MediaRequest request = new MediaRequest(coverItem != null ? coverItem.getPath() : null, FolderListAdapter.this.getItemPadding(), FolderListAdapter.this.getItemPadding(), FolderListAdapter.this.getPlaceholderResId(), FolderListAdapter.this.getErrorResId(), null, 32, null);
                    loader.loadThumbnail(cover, request);
                } else {
                    this.coverView.setImageResource(FolderListAdapter.this.getPlaceholderResId());
                }
            }
        }
    }
}
