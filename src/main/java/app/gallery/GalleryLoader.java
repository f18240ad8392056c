/*
 * Loads the device's media list on a background thread for the androidx Loader framework and
 * reloads it when images or videos change. onStartLoading first hands back any list already held.
 * It then starts a query when content changed, when nothing is held yet, or when the held list is
 * empty, and registers one observer on both the image and video content URIs. loadInBackground
 * asks MediaRepository for either a query driven by loaderId and args or a query of all media,
 * passing the shared items list along. Stopping cancels a running load; reset and abandon
 * unregister the observer.
 */
package app.gallery;

import android.content.Context;
import android.os.Bundle;

import androidx.loader.content.AsyncTaskLoader;
import androidx.loader.content.Loader;

import app.media.model.FolderItem;
import app.media.model.MediaConfig;
import app.media.model.MediaItem;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class GalleryLoader extends AsyncTaskLoader<List<MediaItem>> {
    public final Bundle args;
    public final Loader<List<MediaItem>>.ForceLoadContentObserver contentObserver;
    public final ArrayList<FolderItem> items;
    public final int loaderId;
    /**
     * True while the content observer is registered; it keeps registration and unregistration from
     * running twice.
     */
    public boolean cachedResult;
    public List<MediaItem> loadedItems;
    public int queryMode;

    public GalleryLoader(Context context, int loaderId, Bundle args, MediaConfig mediaConfig) {
        super(context);
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.loaderId = loaderId;
        this.args = args;
        this.contentObserver = new ForceLoadContentObserver();
        this.items = new ArrayList<>();
        // Without a MediaConfig, queryMode is 101, which selects the queryMedia path in
        // loadInBackground.
        this.queryMode = mediaConfig != null ? mediaConfig.getMediaType() : 101;
    }
    
    public final void registerObservers() {
        if (!this.cachedResult) {
            Context context = getContext();
            Intrinsics.checkExpressionValueIsNotNull(context, "context");
            // The same observer watches both URIs, so a change to either marks content as changed
            // and forces a reload while the loader is started.
            context.getContentResolver().registerContentObserver(MediaRepository.INSTANCE.getImageContentUri(), false, this.contentObserver);
            Context ctx = getContext();
            Intrinsics.checkExpressionValueIsNotNull(ctx, "context");
            ctx.getContentResolver().registerContentObserver(MediaRepository.INSTANCE.getVideoContentUri(), false, this.contentObserver);
            this.cachedResult = true;
        }
    }
    
    public final void unregisterObservers() {
        if (this.cachedResult) {
            this.cachedResult = false;
            Context context = getContext();
            Intrinsics.checkExpressionValueIsNotNull(context, "context");
            // One unregister call removes the observer from both URIs.
            context.getContentResolver().unregisterContentObserver(this.contentObserver);
        }
    }
    
    @Override
    public List<MediaItem> loadInBackground() {
        List<MediaItem> list;
        // A queryMode of 101 passes loaderId and args to queryMedia; any other value calls
        // queryAllMedia, which ignores them.
        if (this.queryMode == 101) {
            MediaRepository repository = MediaRepository.INSTANCE;
            Context context = getContext();
            Intrinsics.checkExpressionValueIsNotNull(context, "context");
            list = repository.queryMedia(context, this.loaderId, this.args, this.items);
        } else {
            MediaRepository repository = MediaRepository.INSTANCE;
            Context context = getContext();
            Intrinsics.checkExpressionValueIsNotNull(context, "context");
            list = repository.queryAllMedia(context, this.items);
        }
        // The result is kept so a later onStartLoading can hand it back at once before any new
        // query.
        this.loadedItems = list;
        return this.loadedItems;
    }
    
    @Override
    public void onAbandon() {
        super.onAbandon();
        unregisterObservers();
    }
    
    @Override
    public void onReset() {
        super.onReset();
        // Cancels any load in progress before the held list is dropped and the observer removed.
        onStopLoading();
        this.loadedItems = null;
        unregisterObservers();
    }
    
    @Override
    public void onStartLoading() {
        super.onStartLoading();
        List<MediaItem> list = this.loadedItems;
        if (list != null) {
            deliverResult(list);
        }
        // takeContentChanged returns and clears the flag set by the observer, so one change causes
        // one reload.
        if (takeContentChanged()) {
            forceLoad();
        } else {
            List<MediaItem> cached = this.loadedItems;
            if (cached != null) {
                if (cached != null) {
                    // An empty held list is queried again, e.g. after a first load that found no
                    // media.
                    if (cached.isEmpty()) {
                        forceLoad();
                    }
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            } else {
                forceLoad();
            }
        }
        registerObservers();
    }
    
    @Override
    public void onStopLoading() {
        super.onStopLoading();
        cancelLoad();
    }

    /**
     * The same list that loadInBackground passes to MediaRepository on the background thread.
     */
    public final List<FolderItem> getItems() {
        return items;
    }
    
    @Override
    public void deliverResult(List<MediaItem> list) {
        // Results arriving after reset or while stopped are dropped here instead of reaching the
        // callbacks.
        if (!isReset() && isStarted()) {
            super.deliverResult(list);
        }
    }
}
