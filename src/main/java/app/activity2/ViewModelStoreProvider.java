package app.activity2;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import app.startup.StringDecoder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
   public final Function0 provider;

   public ViewModelStoreProvider(Function0 provider) {
      super(0);
      this.provider = provider;
   }

   @Override
   public final ViewModelStore invoke() {
      ViewModelStore viewModelStore = ((ViewModelStoreOwner)this.provider.invoke()).getViewModelStore();
      Intrinsics.checkExpressionValueIsNotNull(viewModelStore, StringDecoder.decode(""));
      return viewModelStore;
   }
}
