package com.weldeza.arch.lifecycle;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Observes a LiveData for the life of an owner, handing each value to a Kotlin function. */
public final class LiveDataExt {

    public static <T> void observe(LifecycleOwner owner, LiveData<T> liveData, Function1<? super T, Unit> onChanged) {
        liveData.observe(owner, onChanged::invoke);
    }

    private LiveDataExt() {
    }
}
