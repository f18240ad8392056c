/*
 * Supplies a media-grid fragment with its settings and loading flow. onCreate reads a MediaConfig
 * from the arguments, and onCreateLoader builds a GalleryLoader from it. onLoadFinished copies the
 * loader's items into selectedItems, optionally marks preselected entries, then passes the list to
 * the subclass through onMediaLoaded. The config-based getters fall back to fixed defaults until
 * onCreate has supplied a config.
 */
package media.select.ui;

import android.content.Context;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import app.gallery.GalleryLoader;
import app.gallery.PhotoCache;
import app.media.model.FolderItem;
import app.media.model.MediaConfig;
import app.media.model.MediaItem;

public abstract class BaseMediaFragment extends Fragment implements LoaderManager.LoaderCallbacks<List<MediaItem>> {
  public MediaConfig config;

  /**
   * Defaults to true; when false, onLoadFinished skips markSelected, so nothing is preselected and
   * PhotoCache is not updated.
   */
  public boolean checkable = true;
  /**
   * Replaced wholesale with the loader's getItems() on each finished GalleryLoader load.
   */
  public final ArrayList<FolderItem> selectedItems = new ArrayList<FolderItem>();

  public BaseMediaFragment() {
  }

  /**
   * Type 1 is also the fallback with no config, so markSelected's preselection runs by default.
   */
  public final int getMediaType() {
    if (this.config == null) {
      return 1;
    } else {
      return this.config.getSelectMode();
    }
  }

  public final boolean isCameraEnabled() {
    return this.config != null && this.config.isOpenCameraOnly();
  }

  public final ArrayList<FolderItem> getSelectedItems() {
    return this.selectedItems;
  }

  /**
   * Only for media type 1: for each path in config.getOriginData(), the first item in mediaList
   * with an equal path (null-safe comparison) is flagged selected and added to PhotoCache's
   * recent-items list unless already there. For example, origin paths [a, c] over items a, b, c
   * flag the first and third. For any type, mediaList, even null, is then stored as PhotoCache's
   * selected items.
   */
  public final void markSelected(List<MediaItem> mediaList) {
    if (this.getMediaType() == 1) {
      final List<MediaItem> selectedItems = PhotoCache.INSTANCE.getRecentItems();
      if (this.config != null) {
        final Iterable<String> originData = this.config.getOriginData();
        if (originData != null) {
          for (String originPath : originData) {
            if (mediaList != null) {
              for (MediaItem mediaItem : mediaList) {
                final String itemPath = mediaItem.getPath();
                if (Intrinsics.areEqual(itemPath, originPath)) {
                  mediaItem.setSelected(true);
                  if (!selectedItems.contains(mediaItem)) {
                    selectedItems.add(mediaItem);
                  }
                  break;
                }
              }
            }
          }
        }
      }
    }

    PhotoCache.INSTANCE.setSelectedItems(mediaList);
  }

  public final int getSpanCount() {
    return this.config == null ? 4 : this.config.getImageSpanCount();
  }

  public final int getMaxCount() {
    return this.config == null ? 9 : this.config.getMaxCount();
  }

  public final boolean getCheckable() {
    return this.checkable;
  }

  public final void setCheckable(final boolean checkable) {
    this.checkable = checkable;
  }

  public void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    final Bundle arguments = this.getArguments();
    // Missing arguments or a missing key leave config null; ToolbarActivity reads its intent extra
    // under the same key.
    this.config = arguments == null ? null : (MediaConfig) arguments.getParcelable("media_select_config");
  }

  public Loader<List<MediaItem>> onCreateLoader(final int id, final Bundle args) {
    // Throws a NullPointerException if the fragment is not attached to an activity.
    final FragmentActivity it = this.getActivity();
    if (it == null) {
      Intrinsics.throwNpe();
      throw null;
    } else {
      Intrinsics.checkExpressionValueIsNotNull(it, "activity!!");
      return new GalleryLoader(it, id, args, this.config);
    }
  }

  public void onLoadFinished(final Loader<List<MediaItem>> loader, final List<MediaItem> data) {
    Intrinsics.checkParameterIsNotNull(loader, "loader");
    // In camera-only mode, on null data or for a loader other than GalleryLoader, nothing happens
    // and onMediaLoaded is not called.
    if (!this.isCameraEnabled()) {
      if (data != null) {
        if (loader instanceof GalleryLoader) {
          // Cleared first so repeated loads do not accumulate items from earlier results.
          if (!this.selectedItems.isEmpty()) {
            this.selectedItems.clear();
          }

          this.selectedItems.addAll(((GalleryLoader) loader).getItems());
          if (this.checkable) {
            this.markSelected(data);
          }

          this.onMediaLoaded(data);
        }
      }
    }
  }

  public void onLoaderReset(final Loader<List<MediaItem>> loader) {
    Intrinsics.checkParameterIsNotNull(loader, "loader");
  }

  public abstract void onMediaLoaded(List<MediaItem> mediaList);

  public final boolean lacksPermission(final String permission) {
    Intrinsics.checkParameterIsNotNull(permission, "permission");
    final Context context = this.getContext();
    if (context == null) {
      Intrinsics.throwNpe();
      throw null;
    } else {
      // 0 is PackageManager.PERMISSION_GRANTED, so true means the permission is not held.
      return ContextCompat.checkSelfPermission(context, permission) != 0;
    }
  }

  public final boolean isPreviewEnabled() {
    return this.config != null && this.config.isShowCamera();
  }

  public final MediaConfig getConfig() {
    return this.config;
  }
}
