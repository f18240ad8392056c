package app.livedata.observe;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import kotlin.jvm.functions.Function1;

/** Observes a LiveData for the lifetime of an owner, handing each value to a Kotlin function. */
public final class LiveDataObserver {

    private LiveDataObserver() {
    }

    public static <T> void observe(LifecycleOwner owner, LiveData<T> liveData, Function1<? super T, ?> onChanged) {
        liveData.observe(owner, onChanged::invoke);
    }

    public static <T> void observeData(LifecycleOwner owner, LiveData<T> liveData, Function1<? super T, ?> onChanged) {
        observe(owner, liveData, onChanged);
    }
}
