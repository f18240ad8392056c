package app.activity.tracker;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import ads.reward.base.BaseRewardAd;
import ads.reward.base.ActivityScope;

import app.sdk.AppSdk;
import app.startup.StringDecoder;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
   public Function0<Unit> allDestroyedCallback;
   public Activity currentActivity;
   public Class<?> targetClass;
   public Function1<? super BaseRewardAd, Unit> destroyCallback;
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
      Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));
      if (Intrinsics.areEqual(activity.getClass(), this.targetClass)) {
         this.currentActivity = activity;
      }

   }

   @Override
   public void onActivityDestroyed(Activity activity) {
      Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));
      if (this.scopes.containsKey(activity)) {
         Function1<? super BaseRewardAd, Unit> callback = this.destroyCallback;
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
      if (Intrinsics.areEqual(activity.getClass(), this.targetClass)) {
         Iterable<Activity> activities = this.scopes.keySet();
         Intrinsics.checkNotNullExpressionValue(activities, StringDecoder.decode(""));
         for (Activity scopedActivity : activities) {
            ActivityScope scope = this.scopes.get(scopedActivity);
            if (scope != null) {
               scope.destroy();
            }
         }

         this.scopes.clear();
         Function0<Unit> callback = this.allDestroyedCallback;
         if (callback != null) {
            callback.invoke();
         }

         this.currentActivity = null;
      }

   }

   @Override
   public void onActivityPaused(Activity activity) {
      Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));
      if (this.scopes.containsKey(activity)) {
         ActivityScope scope = this.scopes.get(activity);
         if (scope != null) {
            scope.pause();
         }
      }

   }

   @Override
   public void onActivityResumed(Activity activity) {
      Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));
      if (this.scopes.containsKey(activity)) {
         ActivityScope scope = this.scopes.get(activity);
         if (scope != null) {
            scope.resume();
         }
      }

   }

   @Override
   public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
      Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));
      Intrinsics.checkNotNullParameter(outState, StringDecoder.decode(""));
   }

   @Override
   public void onActivityStarted(Activity activity) {
      Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));
   }

   @Override
   public void onActivityStopped(Activity activity) {
      Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));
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

   public final void setDestroyCallback(Function1<? super BaseRewardAd, Unit> destroyCallback) {
      this.destroyCallback = destroyCallback;
   }

   public final void setAllDestroyedCallback(Function0<Unit> allDestroyedCallback) {
      this.allDestroyedCallback = allDestroyedCallback;
   }
}
