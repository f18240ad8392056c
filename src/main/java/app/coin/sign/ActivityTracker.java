package app.coin.sign;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import app.activity.ActivityStack;
import app.startup.StringDecoder;

import wwucccwub.whccl.cuwcluwl.lwb_2;

public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        lwb_2.hu(activity, StringDecoder.decode(""));
        ActivityStack.holder.get().pushActivity(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        lwb_2.hu(activity, StringDecoder.decode(""));
    }

    @Override
    public void onActivityResumed(Activity activity) {
        lwb_2.hu(activity, StringDecoder.decode(""));
    }

    @Override
    public void onActivityPaused(Activity activity) {
        lwb_2.hu(activity, StringDecoder.decode(""));
    }

    @Override
    public void onActivityStopped(Activity activity) {
        lwb_2.hu(activity, StringDecoder.decode(""));
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        lwb_2.hu(activity, StringDecoder.decode(""));
        lwb_2.hu(outState, StringDecoder.decode(""));
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        lwb_2.hu(activity, StringDecoder.decode(""));
        ActivityStack.holder.get().removeActivity(activity);
    }
}
