package app.common.arch.viewmodel.factory;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import cache.CacheManager;

/** The ViewModel factory of the app's screens: the app's own (plain and Application-taking ViewModels). */
public final class ViewModelFactories {

    private ViewModelFactories() {
    }

    public static ViewModelProvider.Factory create(Context context) {
        return CacheManager.createFactory(context);
    }
}
