package app.activity.tracker;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import ads.reward.base.BaseRewardAd;
import ads.reward.base.ActivityScope;

import app.sdk.AppSdk;
import app.startup.StringDecoder;

import java.util.HashMap;

import wwucccwub.hwhlcuw_2;
import wwucccwub.whccl.cuwcluwl.lwb_2;
import wwucccwub.whccl.hu.hcbb_2;
import wwucccwub.whccl.hu.wh;

public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
   public wh<hwhlcuw_2> allDestroyedCallback;
   public Activity currentActivity;
   public Class<?> targetClass;
   public hcbb_2<? super BaseRewardAd, hwhlcuw_2> destroyCallback;
   public HashMap<Activity, ActivityScope> scopes = new HashMap<>();

   public final void register() {
      AppSdk.getApplication().registerActivityLifecycleCallbacks(this);
   }

   public final Activity getActivity() {
      return this.currentActivity;
   }

   public final void unregister() {
      AppSdk.getApplication().unregisterActivityLifecycleCallbacks(this);
   }

   @Override
   public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
      lwb_2.hu(activity, StringDecoder.decode(""));
      if (lwb_2.wh(activity.getClass(), this.targetClass)) {
         this.currentActivity = activity;
      }

   }

   @Override
   public void onActivityDestroyed(Activity activity) {
      lwb_2.hu(activity, StringDecoder.decode(""));
      if (this.scopes.containsKey(activity)) {
         hcbb_2<? super BaseRewardAd, hwhlcuw_2> callback = this.destroyCallback;
         if (callback != null) {
            callback.invoke(this.scopes.get(activity));
         }

         ActivityScope scope = this.scopes.get(activity);
         if (scope != null) {
            scope.destroy();
         }

         this.scopes.remove(activity);
      }

      // When the tracked activity goes away, every remaining scope is torn down
      if (lwb_2.wh(activity.getClass(), this.targetClass)) {
         Iterable<Activity> activities = this.scopes.keySet();
         lwb_2.cwh(activities, StringDecoder.decode(""));
         for (Activity scopedActivity : activities) {
            ActivityScope scope = this.scopes.get(scopedActivity);
            if (scope != null) {
               scope.destroy();
            }
         }

         this.scopes.clear();
         wh<hwhlcuw_2> callback = this.allDestroyedCallback;
         if (callback != null) {
            callback.invoke();
         }

         this.currentActivity = null;
      }

   }

   @Override
   public void onActivityPaused(Activity activity) {
      lwb_2.hu(activity, StringDecoder.decode(""));
      if (this.scopes.containsKey(activity)) {
         ActivityScope scope = this.scopes.get(activity);
         if (scope != null) {
            scope.pause();
         }
      }

   }

   @Override
   public void onActivityResumed(Activity activity) {
      lwb_2.hu(activity, StringDecoder.decode(""));
      if (this.scopes.containsKey(activity)) {
         ActivityScope scope = this.scopes.get(activity);
         if (scope != null) {
            scope.resume();
         }
      }

   }

   @Override
   public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
      lwb_2.hu(activity, StringDecoder.decode(""));
      lwb_2.hu(outState, StringDecoder.decode(""));
   }

   @Override
   public void onActivityStarted(Activity activity) {
      lwb_2.hu(activity, StringDecoder.decode(""));
   }

   @Override
   public void onActivityStopped(Activity activity) {
      lwb_2.hu(activity, StringDecoder.decode(""));
   }

   public final HashMap<Activity, ActivityScope> getScopes() {
      return this.scopes;
   }

   public final void setCurrentActivity(Activity activity) {
      this.currentActivity = activity;
   }

   public final void setTargetClass(Class<?> targetClass) {
      this.targetClass = targetClass;
   }

   public final void setDestroyCallback(hcbb_2<? super BaseRewardAd, hwhlcuw_2> destroyCallback) {
      this.destroyCallback = destroyCallback;
   }

   public final void setAllDestroyedCallback(wh<hwhlcuw_2> allDestroyedCallback) {
      this.allDestroyedCallback = allDestroyedCallback;
   }
}
