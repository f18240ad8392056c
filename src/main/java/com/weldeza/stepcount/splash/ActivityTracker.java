package com.weldeza.stepcount.splash;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.SystemClock;

import com.weldeza.bridge.external.IExternalChannel;

import app.analytics.events.Channels;
import app.analytics.events.AnalyticsLogger;
import app.sdk.AppSdk;

import app.startup.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    public final Activity hostActivity;
    public long lastResumeMillis;
    public int startedCount;

    public ActivityTracker(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));
        this.hostActivity = activity;
        AppSdk.getApplication().registerActivityLifecycleCallbacks(this);
    }

    public final void markResumed() {
        this.lastResumeMillis = SystemClock.elapsedRealtime();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));
        if (Intrinsics.areEqual(this.hostActivity, activity) && this.lastResumeMillis > 0) {
            this.lastResumeMillis = SystemClock.elapsedRealtime();
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(bundle, StringDecoder.decode(""));
    }

    @Override
    public void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));
        IExternalChannel externalChannel = Channels.externalChannel();
        String name = activity.getClass().getName();
        Intrinsics.checkNotNullExpressionValue(name, StringDecoder.decode(""));
        if (!externalChannel.isSupported(name)) {
            this.startedCount++;
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));
        IExternalChannel externalChannel = Channels.externalChannel();
        String name = activity.getClass().getName();
        Intrinsics.checkNotNullExpressionValue(name, StringDecoder.decode(""));
        if (!externalChannel.isSupported(name)) {
            this.startedCount = Math.max(this.startedCount - 1, 0);
        }
    }

    public final void unregister() {
        try {
            AppSdk.getApplication().unregisterActivityLifecycleCallbacks(this);
        } catch (Exception ignored) {
        }
    }

    public final void reportUsage(boolean firstCondition, boolean secondCondition) {
        if (this.lastResumeMillis > 0) {
            Long duration = Long.valueOf(SystemClock.elapsedRealtime() - this.lastResumeMillis);
            String eventType = StringDecoder.decode(firstCondition ? "" : secondCondition ? "" : "");
            AnalyticsLogger.logEventWithValues$default(StringDecoder.decode(""), (String) null, eventType, (String) null, (String) null, (String) null, duration, (String) null, StringDecoder.decode(this.startedCount == 1 ? "" : ""), (Long) null, (String) null, 1722, (Object) null);
        }
    }
}
