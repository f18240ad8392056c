package com.weldeza.stepcount.splash;

import app.sdk.AppSdk;

import app.startup.StringDecoder;

import drabenex.ccwwbh.drabenex.cache.KvStore;

import com.weldeza.stepcount.core.feature.gate.IntentActions;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class DailyLimiter {
    public static final DailyLimiter INSTANCE = new DailyLimiter();

    public final void markToday() {
        if (IntentActions.isEnabled()) {
            String appKey = AppSdk.getAppKey();
            Intrinsics.checkNotNullExpressionValue(appKey, StringDecoder.decode(""));
            if (StringsKt.endsWith(appKey, StringDecoder.decode(""), false)) {
                KvStore.Companion.putLong(StringDecoder.decode(""), System.currentTimeMillis());
            }
        }
    }

    // True when the last mark is at most 24 hours old.
    public final boolean isCheckedToday() {
        boolean result = false;
        if (IntentActions.isEnabled()) {
            String appKey = AppSdk.getAppKey();
            Intrinsics.checkNotNullExpressionValue(appKey, StringDecoder.decode(""));
            if (StringsKt.endsWith(appKey, StringDecoder.decode(""), false)) {
                long lastMarked = KvStore.Companion.getLong(StringDecoder.decode(""), 0L);
                if (System.currentTimeMillis() - lastMarked <= 86400000L) {
                    result = true;
                }
            }
        }
        return result;
    }
}
