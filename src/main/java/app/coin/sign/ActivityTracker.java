package app.coin.sign;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import app.activity.ActivityStack;
import app.startup.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));
        ActivityStack.holder.getInstance().pushActivity(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));
    }

    @Override
    public void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(outState, StringDecoder.decode(""));
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));
        ActivityStack.holder.getInstance().removeActivity(activity);
    }
}
