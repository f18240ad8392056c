/*
 * Turns activity start and stop callbacks into session and duration events. onActivityStarted
 * counts started activities and records a start timestamp for each one. It also decides whether to
 * log a new user session, using the static firstLaunch and reportedThisSession flags, the stored
 * day marker and lastStopTime. onActivityStopped takes the timestamp back and passes it to
 * doReportActiviyClosed. When StatsReporter's per-process counter comes back as zero, the tasks
 * paused on the first start are resumed and lastStopTime is set for the next session decision.
 */
package hw.info.report;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Process;

import app.event.tracking.builder.EventBuilder;
import app.util.storage.PermissionChecks;
import app.util.storage.ProgressListener;
import app.sdk.AppSdk;
import app.core2.StatsReporter;
import app.startup.StringDecoder;

import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicInteger;

public final class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
   /**
    * Canonical class names looked up by isTracked. A listed activity is still counted and timed;
    * only the session-creation block in onActivityStarted is skipped for it.
    */
   public static HashSet<String> excludedActivities = new HashSet<>(10);
   /**
    * Static, so it is shared by every tracker instance for the life of the process. It is cleared
    * after the first tracked start.
    */
   public static boolean firstLaunch = true;
   /**
    * Set after each session event and cleared only by permitCheckBirthdayAction. While it is true,
    * the five-minute gap rule in onActivityStarted cannot open another session.
    */
   public static boolean reportedThisSession = false;
   /**
    * Keyed by Activity instance, so two live instances of one class keep separate start times.
    * onActivityStopped removes the entry.
    */
   public HashMap<Activity, String> activityTimestamps = new HashMap<>(20);
   /**
    * Starts at 0, so on the first gap check any real clock time is more than five minutes later.
    */
   public long lastStopTime;
   /**
    * Number of activities between start and stop. It is zero only when nothing is visible.
    */
   public AtomicInteger startedCount = new AtomicInteger(0);

   /**
    * Packs the app id, the activity class name and a tag into one Bundle and logs it as event
    * 84019829.
    */
   public final void createUserSession(String className, String tag) {
      Bundle params = new Bundle();
      params.putString(StringDecoder.decode(""), AppSdk.getAppId());
      params.putString(StringDecoder.decode(""), className);
      params.putString(StringDecoder.decode(""), tag);
      EventLogger.getLogger().logEventWithData(84019829, params);
   }

   // True once per calendar day in the configured time zone.
   public final boolean createdThisSession() {
      boolean success = false;

      Calendar cal;
      try {
         // If the time zone lookup throws, the method returns false and the stored marker is left
         // unchanged.
         cal = Calendar.getInstance(TimeZone.getTimeZone(StringDecoder.decode("")));
      } catch (Exception exception) {
         return success;
      }

      // Calendar fields 11, 13, 12 and 14 are HOUR_OF_DAY, SECOND, MINUTE and MILLISECOND, so ts
      // becomes that day's midnight.
      cal.set(11, 0);
      cal.set(13, 0);
      cal.set(12, 0);
      cal.set(14, 0);
      long ts = cal.getTimeInMillis();
      // The marker defaults to 0, so the very first call differs from it and both stores the
      // marker and returns true.
      long lastDay = ProgressListener.getLong(StringDecoder.decode(""), 0L);
      if (ts != lastDay) {
         ProgressListener.putLong(StringDecoder.decode(""), ts);
      }

      if (ts != lastDay) {
         success = true;
      }

      return success;
   }

   public final int incrementProcessCount(int count) {
      // Passes this process id with the current count. onActivityStopped branches on the value
      // this returns.
      return StatsReporter.getInstance().addCounter(Process.myPid(), count);
   }

   /**
    * Synchronized on the class because excludedActivities is a static HashSet.
    */
   public static final synchronized boolean isTracked(Activity activity) {
      return !excludedActivities.contains(activity.getClass().getCanonicalName());
   }

   public static void permitCheckBirthdayAction() {
      // Clearing the flag lets the next start that comes after more than five minutes since the
      // last stop open a session again.
      reportedThisSession = false;
   }

   public static void register(Application application) {
      application.registerActivityLifecycleCallbacks(new ActivityLifecycleTracker());
   }

   public final void reportActiviyClosed(Activity activity, String timestamp) {
      doReportActiviyClosed(activity, timestamp);
      // Same event as the shutdown path, plus reportCode 1048642. This is the path taken after a
      // gap of more than 60 s between full stops.
      StatsReporter.getInstance().reportCode(1048642);
   }

   public final void reportActiviyShutdown(Activity activity, String timestamp) {
      doReportActiviyClosed(activity, timestamp);
   }

   @Override
   public void onActivityCreated(Activity activity, Bundle bundle) {
   }

   @Override
   public void onActivityDestroyed(Activity activity) {
   }

   @Override
   public synchronized void onActivityPaused(Activity activity) {
   }

   @Override
   public synchronized void onActivityResumed(Activity activity) {
   }

   @Override
   public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
   }

   @Override
   public void onActivityStarted(Activity activity) {
      // The first activity to become visible pauses StatsReporter tasks. They are resumed only
      // when the counter returns to zero in onActivityStopped.
      if (this.startedCount.get() == 0) {
         StatsReporter.getInstance().pauseTasks();
      }

      if (isTracked(activity)) {
         // Order matters: first launch, then a new calendar day, then the gap rule. Each branch
         // sets reportedThisSession, so at most one session event is logged per start.
         if (firstLaunch) {
            this.createUserSession(activity.getClass().getCanonicalName(), StringDecoder.decode(""));
            firstLaunch = false;
            reportedThisSession = true;
         } else if (this.createdThisSession()) {
            this.createUserSession(activity.getClass().getCanonicalName(), StringDecoder.decode(""));
            reportedThisSession = true;
         } else if (!reportedThisSession) {
            // a new session after more than five minutes since the last stop
            long tsNow = System.currentTimeMillis();
            // A negative difference means the clock moved backwards, and that also counts as a new
            // session. Example: lastStopTime 1,000,000 and now 1,400,000 give 400,000, which is
            // over 300,000, so a session is logged.
            if (tsNow - this.lastStopTime > 300000L || tsNow - this.lastStopTime < 0L) {
               this.createUserSession(activity.getClass().getCanonicalName(), StringDecoder.decode(""));
               reportedThisSession = true;
            }
         }
      }

      if (this.startedCount.get() == 0) {
         StatsReporter.getInstance().reportCode(2097152);
      }

      this.incrementProcessCount(this.startedCount.incrementAndGet());
      // Current milliseconds as a decimal string. onActivityStopped hands it back as the
      // activity's start time.
      String timestamp = (new StringBuilder()).append("").append(System.currentTimeMillis()).toString();
      this.activityTimestamps.put(activity, timestamp);
      EventBuilder builder = EventLogger.getLogger().getEventBuilder();
      builder.lowerPriority();
      builder.setCategory(timestamp);
   }

   @Override
   public void onActivityStopped(Activity activity) {
      // The count after decrementing, not before.
      int previousCount = this.startedCount.decrementAndGet();
      // Null if this activity had no recorded start.
      String timestamp = this.activityTimestamps.remove(activity);
      // Zero from the counter means no activity is visible any more. That is the only case in
      // which lastStopTime is updated and tasks are resumed.
      if (this.incrementProcessCount(previousCount) == 0) {
         Bundle bundle = new Bundle();
         bundle.putInt(StringDecoder.decode(""), 512);
         StatsReporter.getInstance().fillBundle(bundle);
         long now = System.currentTimeMillis();
         long elapsed = now - this.lastStopTime;
         // Example: a stop 45,000 ms after the previous full stop falls inside 0..60000 and takes
         // the shutdown path. A stop 90,000 ms later takes the closed path.
         if (elapsed >= 0L && elapsed <= 60000L) {
            this.reportActiviyShutdown(activity, timestamp);
         } else {
            this.reportActiviyClosed(activity, timestamp);
         }

         StatsReporter.getInstance().reportCode(2048);
         this.lastStopTime = now;
         StatsReporter.getInstance().resumeTasks();
      } else {
         // Other activities are still started, so only this activity's duration is reported.
         this.reportActiviyShutdown(activity, timestamp);
      }

   }

   /**
    * Sends the per-activity duration event, used by both the closed and shutdown paths.
    */
   public final void doReportActiviyClosed(Activity activity, String timestamp) {
      String className = activity.getClass().getCanonicalName();
      Bundle params = new Bundle();
      params.putString(StringDecoder.decode(""), className);
      EventBuilder dispatcher = EventLogger.getLogger().getEventBuilder();
      dispatcher.setStartTime(timestamp);
      // Nothing is sent unless PermissionChecks.hasCameraPermission() is true.
      if (PermissionChecks.hasCameraPermission()) {
         long length = dispatcher.attachTimestamp(params).getLong(StringDecoder.decode(""));
         // Values from attachTimestamp below 300 or above 21600000 are dropped without sending
         // event 84040821.
         if (length < 300L || length > 21600000L) {
            return;
         }

         dispatcher.send(84040821, params);
      }

   }
}
