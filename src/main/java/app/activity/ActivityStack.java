package app.activity;

import android.app.Activity;

import com.didiglobal.booster.instrument.ShadowTimer;

import app.startup.StringDecoder;

import java.util.NoSuchElementException;
import java.util.Stack;
import java.util.TimerTask;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityStack {
    public static volatile ActivityStack instance;
    public Stack<Activity> activities;
    public boolean finished;
    public boolean throttled;
    public boolean visible;
    public static final Holder holder = new Holder(null);
    public static final Holder Companion = holder;

    public static ActivityStack getInstance() {
        return holder.getInstance();
    }

    public final boolean isVisible() {
        return getVisible();
    }

    public final Activity getTopActivity() {
        return topActivity();
    }

    public final boolean getVisible() {
        return this.visible;
    }

    public final void setVisible(boolean visible) {
        this.visible = visible;
    }

    public final Activity topActivity() {
        Stack<Activity> stack = this.activities;
        if (stack != null) {
            Intrinsics.checkNotNull(stack);
            if (stack.size() > 0) {
                try {
                    Stack<Activity> stack2 = this.activities;
                    Intrinsics.checkNotNull(stack2);
                    return stack2.lastElement();
                } catch (NoSuchElementException unused) {
                    return null;
                }
            }
            return null;
        }
        return null;
    }

    public final void pushActivity(Activity activity) {
        if (this.activities == null) {
            this.activities = new Stack<>();
        }
        Stack<Activity> stack = this.activities;
        Intrinsics.checkNotNull(stack);
        stack.add(activity);
    }

    public final void removeActivity(Activity activity) {
        Stack<Activity> stack = this.activities;
        Intrinsics.checkNotNull(stack);
        stack.remove(activity);
    }

    public final boolean getFinished() {
        return this.finished;
    }

    public final void setFinished(boolean finished) {
        this.finished = finished;
    }

    public final Activity getActivity(Class<?> clazz) {
        Intrinsics.checkNotNullParameter(clazz, StringDecoder.decode(""));
        Stack<Activity> stack = this.activities;
        Intrinsics.checkNotNull(stack);
        for (Activity next : stack) {
            Intrinsics.checkNotNull(next);
            if (Intrinsics.areEqual(next.getClass(), clazz)) {
                return next;
            }
        }
        return null;
    }

    public final void finishAll() {
        Stack<Activity> stack = this.activities;
        Intrinsics.checkNotNull(stack);
        int size = stack.size();
        for (int i = 0; i < size; i++) {
            Stack<Activity> stack2 = this.activities;
            Intrinsics.checkNotNull(stack2);
            if (stack2.get(i) != null) {
                Stack<Activity> stack3 = this.activities;
                Intrinsics.checkNotNull(stack3);
                Activity activity = stack3.get(i);
                Intrinsics.checkNotNull(activity);
                activity.finish();
            }
        }
        Stack<Activity> stack4 = this.activities;
        Intrinsics.checkNotNull(stack4);
        stack4.clear();
    }

    public final void finishAllSafely() {
        try {
            finishAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void runThrottled$default(ActivityStack activityStack, long delay, Function0 action, int mask, Object obj) {
        if ((mask & 1) != 0) {
            delay = 3000;
        }
        activityStack.runThrottled(delay, action);
    }

    public static void runThrottled(ActivityStack activityStack, long delay, Function0 action, int mask, Object obj) {
        runThrottled$default(activityStack, delay, action, mask, obj);
    }

    /**
     * Runs the action on the first call; a second call before the delay
     * has passed finishes all activities instead.
     */
    public final void runThrottled(long delay, Function0<Unit> action) {
        Intrinsics.checkNotNullParameter(action, StringDecoder.decode(""));
        if (this.throttled) {
            this.throttled = false;
            finishAllSafely();
            return;
        }
        action.invoke();
        this.throttled = true;
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                ActivityStack.this.throttled = false;
            }
        };
        new ShadowTimer(StringDecoder.decode("")).schedule(timerTask, delay);
    }

    public static final class Holder {
        public Holder(DefaultConstructorMarker marker) {
            this();
        }

        public Holder() {
        }

        public final ActivityStack getInstance() {
            ActivityStack activityStack = ActivityStack.access$getInstance$cp();
            if (activityStack == null) {
                synchronized (this) {
                    activityStack = ActivityStack.access$getInstance$cp();
                    if (activityStack == null) {
                        activityStack = new ActivityStack();
                        ActivityStack.access$setInstance$cp(activityStack);
                    }
                }
            }
            return activityStack;
        }

        public final ActivityStack get() {
            return getInstance();
        }
    }

    public ActivityStack() {
    }

    public static final void access$setInstance$cp(ActivityStack activityStack) {
        instance = activityStack;
    }

    public static final ActivityStack access$getInstance$cp() {
        return instance;
    }

    public static final void setThrottled(ActivityStack activityStack, boolean throttled) {
        activityStack.throttled = throttled;
    }
}
