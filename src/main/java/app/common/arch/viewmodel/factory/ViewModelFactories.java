package app.common.arch.viewmodel.factory;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import cache.CacheManager;

/** The ViewModel factories of the app's screens: the app's own (plain and Application-taking ViewModels). */
public final class ViewModelFactories {

    private ViewModelFactories() {
    }

    public static ViewModelProvider.Factory create(Context context) {
        return CacheManager.createFactory(context);
    }

    public static ViewModelProvider.Factory defaultFactory(ComponentActivity activity) {
        return CacheManager.createCache(activity);
    }
}
