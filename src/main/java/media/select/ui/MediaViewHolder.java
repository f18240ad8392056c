/*
 * Binds one MediaItem into a grid cell of an ImageGridAdapter. The constructor looks up child
 * views that may be absent, so bind null-checks each one before use. bind shows or hides the
 * checkbox by the adapter's checkable flag, and shows a badge and duration for config media type
 * 100. It then loads a square thumbnail through the shared ImageLoader or falls back to a
 * placeholder. The static accessors let the anonymous click listeners reach the holder's fields.
 */
package media.select.ui;

import android.media.MediaMetadataRetriever;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;
import media.picker.core.PickerIds;
import gallery.picker.ImageLoaderProvider;
import app.ui.loader.ImageLoader;
import app.gallery.PhotoCache;
import app.media.model.MediaConfig;
import app.media.model.MediaItem;
import app.media.model.MediaRequest;

public final class MediaViewHolder extends RecyclerView.ViewHolder {
  public final ImageView thumbnail;
  public final AppCompatCheckBox checkBox;
  public final View itemContainer;
  public final ImageView videoIcon;
  public final TextView durationView;
  public final int position;
  public final ImageGridAdapter adapter;
  public final MediaConfig config;

  public static final AppCompatCheckBox checkBoxOf(MediaViewHolder holder) {
    return holder.checkBox;
  }

  public static final int positionOf(MediaViewHolder holder) {
    return holder.position;
  }

  public static final ImageGridAdapter adapterOf(MediaViewHolder holder) {
    return holder.adapter;
  }

  public final ImageView getThumbnail() {
    return this.thumbnail;
  }

  /**
   * Returns the file's duration metadata in milliseconds. It returns 0 for an empty path, absent
   * metadata or any RuntimeException, which covers an unreadable source and a non-numeric value in
   * parseInt. The retriever is released in every case, and errors from release are swallowed.
   */
  private static int videoDurationMs(String path) {
    if (TextUtils.isEmpty((CharSequence) path)) {
      return 0;
    }
    MediaMetadataRetriever retriever = new MediaMetadataRetriever();
    try {
      retriever.setDataSource(path);
      String value = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
      return value == null ? 0 : Integer.parseInt(value);
    } catch (RuntimeException e) {
      return 0;
    } finally {
      try {
        retriever.release();
      } catch (Exception ignored) {
      }
    }
  }

  /**
   * Takes whole seconds and pads minutes and seconds to two digits: 7 gives 00:07, 42 gives 00:42,
   * 125 gives 02:05 and 754 gives 12:34. Minutes are not split into hours, so 3700 gives 61:40.
   */
  public final String formatDuration(int duration) {
    String result;
    if (duration < 10) {
      result = (new StringBuilder()).append("00:0").append(duration).toString();
    } else if (duration < 60) {
      result = (new StringBuilder()).append("00:").append(duration).toString();
    } else {
      int seconds = duration % 60;
      duration /= 60;
      if (duration < 10) {
        if (seconds < 10) {
          String prefix = (new StringBuilder()).append('0').append(duration).append(":0").toString();
          return (new StringBuilder()).append(prefix).append(seconds).toString();
        }

        result = (new StringBuilder()).append('0').append(duration).append(':').toString();
        return (new StringBuilder()).append(result).append(seconds).toString();
      }

      if (seconds < 10) {
        result = (new StringBuilder()).append(duration).append(":0").toString();
      } else {
        result = (new StringBuilder()).append(duration).append(':').toString();
      }

      return (new StringBuilder()).append(result).append(seconds).toString();
    }

    return result;
  }

  /**
   * A null item leaves the cell as a previous bind left it. Listeners are replaced on each bind,
   * capturing this item and position.
   */
  public final void bind(final MediaItem item, final int position) {
    if (item != null) {
      if (this.adapter.isCheckable()) {
        if (this.checkBox != null) {
          this.checkBox.setVisibility(View.VISIBLE);
        }

        if (this.itemContainer != null) {
          // Forwarding the cell click to the checkbox makes a tap anywhere in the cell act like a
          // tap on the box.
          this.itemContainer.setOnClickListener((View.OnClickListener) (new View.OnClickListener() {
            public final void onClick(View it) {
              CheckBox box = MediaViewHolder.checkBoxOf(MediaViewHolder.this);
              if (box != null) {
                box.performClick();
              }

            }
          }));
        }

        if (this.checkBox != null) {
          this.checkBox.setOnClickListener((View.OnClickListener) (new View.OnClickListener() {
            public final void onClick(View it) {
              // performClick on a CheckBox toggles it before this listener runs, so unchecking
              // here undoes a new check once the recent-items count reaches the holder's position
              // field. For example, 9 recent items against a value of 9 leave the box unchecked.
              // onItemPreview is called either way.
              int selectedCount = PhotoCache.INSTANCE.getRecentItems().size();
              int limit = MediaViewHolder.positionOf(MediaViewHolder.this);
              if (selectedCount >= limit) {
                MediaViewHolder.checkBoxOf(MediaViewHolder.this).setChecked(false);
              }

              ItemClickListener listener = MediaViewHolder.adapterOf(MediaViewHolder.this).getListener();
              if (listener != null) {
                listener.onItemPreview(item, position);
              }
            }
          }));
        }

        if (this.checkBox != null) {
          // Set on every bind because the holder is reused for different items.
          this.checkBox.setChecked(item.isSelected());
        }
      } else if (this.checkBox != null) {
        this.checkBox.setVisibility(View.GONE);
      }

      // Badge and duration show only for config media type 100; without a config both are hidden.
      if (this.config != null && this.config.getMediaType() == 100) {
        if (this.videoIcon != null) {
          this.videoIcon.setVisibility(View.VISIBLE);
        }

        if (this.durationView != null) {
          this.durationView.setVisibility(View.VISIBLE);
        }

        // For example, 65,600 ms becomes (65,600 + 500) / 1000 = 66 seconds, shown as 01:06; the
        // file's metadata is read synchronously on every bind.
        if (this.durationView != null) {
          // Rounds milliseconds to the nearest second
          this.durationView.setText((CharSequence) this.formatDuration((videoDurationMs(item.getPath()) + 500) / 1000));
        }
      } else {
        if (this.videoIcon != null) {
          this.videoIcon.setVisibility(View.GONE);
        }

        if (this.durationView != null) {
          this.durationView.setVisibility(View.GONE);
        }
      }

      // An empty or null path, or a path to a file that does not exist, shows the resource from
      // adapter.getPlaceholderResId() instead of loading.
      if (TextUtils.isEmpty((CharSequence) item.getPath())) {
        if (this.thumbnail != null) {
          ImageView imageView = this.thumbnail;
          if (imageView != null) {
            imageView.setImageResource(this.adapter.getPlaceholderResId());
          }
        }
      } else {
        String path = item.getPath();
        if (path != null) {
          // An existing file is requested as a square of adapter.getItemSize() per side, with the
          // adapter's placeholder and error resources.
          if ((new File(path)).exists()) {
            ImageLoader imageLoader = ImageLoaderProvider.INSTANCE.getImageLoader();
            ImageView imageView = this.thumbnail;
            if (imageView != null) {
              String itemPath = item.getPath();
              int width = this.adapter.getItemSize();
              int height = this.adapter.getItemSize();
              int placeholder = this.adapter.getPlaceholderResId();
              imageLoader.loadThumbnail(imageView, new MediaRequest(itemPath, width, height, placeholder, this.adapter.getErrorResId(), null, 32, null));
            } else {
              // Unlike the placeholder branches, a missing thumbnail view here throws a
              // NullPointerException.
              Intrinsics.throwNpe();
              throw null;
            }
          } else if (this.thumbnail != null) {
            ImageView imageView = this.thumbnail;
            if (imageView != null) {
              imageView.setImageResource(this.adapter.getPlaceholderResId());
            }
          }
        } else {
          Intrinsics.throwNpe();
          throw null;
        }
      }
    }

  }

  /**
   * Tagging itemView with the holder lets code that has only the view reach it. The position
   * argument is stored as given and compared with the recent-items count in the checkbox handler.
   */
  public MediaViewHolder(final View itemView, final ImageGridAdapter adapter, int position, final MediaConfig config) {
    super(itemView);
    Intrinsics.checkParameterIsNotNull(itemView, "itemView");
    Intrinsics.checkParameterIsNotNull(adapter, "adapter");
    this.adapter = adapter;
    this.position = position;
    this.config = config;
    this.thumbnail = (ImageView) itemView.findViewById(PickerIds.thumbnail);
    this.checkBox = (AppCompatCheckBox) itemView.findViewById(PickerIds.checkBox);
    this.itemContainer = itemView.findViewById(PickerIds.itemContainer);
    this.videoIcon = (ImageView) itemView.findViewById(PickerIds.videoIcon);
    this.durationView = (TextView) itemView.findViewById(PickerIds.duration);
    itemView.setTag(this);
  }
}
