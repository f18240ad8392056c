package com.weldeza.stepcount.tools;

import android.os.SystemClock;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import app.startup.StringDecoder;
import app.ui.toast.MainHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class HandlerUtilsKt {

    public static final void invokeNow(Function0<Unit> block) {
        Intrinsics.checkNotNullParameter(block, StringDecoder.decode(""));
        block.invoke();
    }

    public static final void cancelPending(final Function0<Unit> block) {
        Intrinsics.checkNotNullParameter(block, StringDecoder.decode(""));
        MainHandler.companion.getMainHandler().removeCallbacksAndMessages(block);
    }

    public static final void invokeDirect(Function0<Unit> block) {
        Intrinsics.checkNotNullParameter(block, StringDecoder.decode(""));
        block.invoke();
    }

    public static final void runDelayed(long delayMillis, final Function0<Unit> block) {
        Intrinsics.checkNotNullParameter(block, StringDecoder.decode(""));
        MainHandler.companion.getMainHandler().postAtTime(() -> invokeImmediately(block), block, SystemClock.uptimeMillis() + delayMillis);
    }

    public static final void runDelayedUntilEvent(final LifecycleOwner owner, final long delayMillis, final Lifecycle.Event event, final Function0<Unit> block) {
        Intrinsics.checkNotNullParameter(owner, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(event, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(block, StringDecoder.decode(""));

        final Runnable runnable = () -> invokeNow(block);
        // Cancels the pending runnable once the owner reaches the given lifecycle event
        LifecycleObserver observer = new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            public final void onDestroy() {
                if (event == Lifecycle.Event.ON_DESTROY) unregister();
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
            public final void onPause() {
                if (event == Lifecycle.Event.ON_PAUSE) unregister();
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            public final void onStop() {
                if (event == Lifecycle.Event.ON_STOP) unregister();
            }

            public final void unregister() {
                MainHandler.companion.getMainHandler().removeCallbacks(runnable);
                owner.getLifecycle().removeObserver(this);
            }
        };
        owner.getLifecycle().addObserver(observer);
        MainHandler.companion.getMainHandler().postDelayed(runnable, delayMillis);
    }

    // Applies the default delay and event for the bits set in mask
    public static void runDelayedUntilEvent$default(LifecycleOwner owner, long delayMillis, Lifecycle.Event event, Function0 block, int mask, Object marker) {
        runDelayedUntilEvent(owner, (mask & 1) != 0 ? 0L : delayMillis, (mask & 2) != 0 ? Lifecycle.Event.ON_DESTROY : event, block);
    }

    public static final void invokeImmediately(Function0<Unit> block) {
        Intrinsics.checkNotNullParameter(block, StringDecoder.decode(""));
        block.invoke();
    }
}
