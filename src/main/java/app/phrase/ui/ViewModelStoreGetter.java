package app.phrase.ui;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import app.startup.StringDecoder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreGetter extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public final Function0 getter;

    public ViewModelStoreGetter(Function0 getter) {
        super(0);
        this.getter = getter;
    }

    @Override
    public final ViewModelStore invoke() {
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.getter.invoke()).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, StringDecoder.decode(""));
        return viewModelStore;
    }
}
