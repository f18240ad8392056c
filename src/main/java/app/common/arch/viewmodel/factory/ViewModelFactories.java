package app.common.arch.viewmodel.factory;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import cache.CacheManager;

/** The ViewModel factories of the app's screens. */
public final class ViewModelFactories {

    private ViewModelFactories() {
    }

    /** The app's factory (plain and Application-taking ViewModels) for a screen. */
    public static ViewModelProvider.Factory defaultFactory(ComponentActivity activity) {
        return CacheManager.createCache(activity);
    }
}
