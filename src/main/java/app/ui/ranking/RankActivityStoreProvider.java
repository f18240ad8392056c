/*
 * Hands ViewModelLazy a zero-argument function that returns the given activity's ViewModelStore.
 */
package app.ui.ranking;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import app.startup.StringDecoder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RankActivityStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public final ComponentActivity activity;

    public RankActivityStoreProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final ViewModelStore invoke() {
        // The store is read on each invoke rather than at construction, so the provider can be
        // created inside the activity's constructor.
        ViewModelStore viewModelStore = this.activity.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, StringDecoder.decode(""));
        return viewModelStore;
    }
}
