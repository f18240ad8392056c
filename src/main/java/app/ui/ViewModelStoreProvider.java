package app.ui;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import app.startup.StringDecoder;

import wwucccwub.whccl.cuwcluwl.lwb_2;
import wwucccwub.whccl.cuwcluwl.wwucccwub_2;
import wwucccwub.whccl.hu.wh;

public final class ViewModelStoreProvider extends wwucccwub_2<ViewModelStore> implements wh<ViewModelStore> {
    public final wh fragmentProvider;

    public ViewModelStoreProvider(final wh fragmentProvider) {
        super(0);
        this.fragmentProvider = fragmentProvider;
    }


    @Override
    public final ViewModelStore invoke() {
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.fragmentProvider.invoke()).getViewModelStore();
        lwb_2.wh(viewModelStore, StringDecoder.decode(""));
        return viewModelStore;
    }
}
