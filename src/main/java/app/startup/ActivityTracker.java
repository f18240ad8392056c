package app.startup;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.weldeza.bridge.external.IExternalChannel;

import app.analytics.events.Channels;
import app.activity.ActivityStack;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    public static final Installer Companion;

    public static final ActivityTracker instance;
    // Number of started activities, not counting external channel pages
    public int activeCount;

    static {
        StringDecoder.decode("");
        Companion = new Installer(null);
        instance = new ActivityTracker();
    }

    public static final ActivityTracker getInstance() {
        return instance;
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
        if (externalChannel.isSupported(name)) {
            return;
        }
        int count = this.activeCount + 1;
        this.activeCount = count;
        // First visible activity: the app came to the foreground
        if (count == 1) {
            LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent().setAction(StringDecoder.decode("")));
            ActivityStack.holder.getInstance().setVisible(true);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));
        IExternalChannel externalChannel = Channels.externalChannel();
        String name = activity.getClass().getName();
        Intrinsics.checkNotNullExpressionValue(name, StringDecoder.decode(""));
        if (externalChannel.isSupported(name)) {
            return;
        }
        int count = this.activeCount - 1;
        this.activeCount = count;
        int clamped = Math.max(count, 0);
        this.activeCount = clamped;
        // No visible activity left: the app went to the background
        if (clamped == 0) {
            LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent().setAction(StringDecoder.decode("")));
            ActivityStack.holder.getInstance().setVisible(false);
        }
    }

    public static final class Installer {
        public Installer() {
        }

        public final void attach(Application application) {
            ActivityTracker.attach(application);
        }

        public final void install(Application application) {
            Intrinsics.checkNotNullParameter(application, StringDecoder.decode(""));
            Companion.attach(application);
            application.registerActivityLifecycleCallbacks(ActivityTracker.getInstance());
        }

        public Installer(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final void attach(Application application) {
    }
}
