package app.home.ui;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import wwucccwub.whccl.cuwcluwl.lwb_2;
import wwucccwub.whccl.cuwcluwl.wwucccwub_2;
import wwucccwub.whccl.hu.wh;

import app.startup.StringDecoder;

public final class ViewModelStoreGetter extends wwucccwub_2<ViewModelStore> implements wh<ViewModelStore> {
    public final wh $ownerProducer;

    public ViewModelStoreGetter(wh whVar) {
        super(0);
        this.$ownerProducer = whVar;
    }

    @Override
    public final ViewModelStore invoke() {
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.$ownerProducer.invoke()).getViewModelStore();
        lwb_2.wh(viewModelStore, StringDecoder.decode(""));
        return viewModelStore;
    }
}
