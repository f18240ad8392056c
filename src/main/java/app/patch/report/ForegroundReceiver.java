package app.patch.report;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.patch.PatchManager;
import app.patch.ReporterHolder;
import app.sdk.AppSdk;
import app.startup.StringDecoder;

import com.didiglobal.booster.instrument.ShadowHandlerThread;
import com.didiglobal.booster.instrument.ShadowThread;

@SuppressLint("LongLogTag")
public final class ForegroundReceiver extends BroadcastReceiver implements Application.ActivityLifecycleCallbacks {

    public int stopEvents;
    
    public Handler handler;
    
    public boolean reportPending;
    
    public transient int startedActivities;
    
    public Runnable idleTask = new Runnable() {
        @Override
        public final void run() {
            PatchUtil.killProcess();
        }
    };
    
    public static ForegroundReceiver instance = new ForegroundReceiver();
    
    public static void register() {
        ForegroundReceiver fr = instance;
        ShadowHandlerThread thread = new ShadowHandlerThread(
                StringDecoder.decode(""),
                StringDecoder.decode(""));
        ShadowThread.setThreadName(thread,
                StringDecoder.decode(""));
        thread.start();
        fr.handler = fr.new IdleHandler(thread.getLooper());
        IntentFilter iff = new IntentFilter(StringDecoder.decode(""));
        iff.addAction(StringDecoder.decode(""));
        registerNotExported(iff);
    }

    private static void registerNotExported(IntentFilter filter) {
        Context context = app.sdk.AppSdk.getContext();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(instance, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(instance, filter);
        }
    }
    
    public static void registerReceivers() {
        if (app.sdk.AppSdk.isTrackingEnabled()) {
            IntentFilter iff = new IntentFilter(StringDecoder.decode(""));
            registerNotExported(iff);
        }
        IntentFilter iff = new IntentFilter(StringDecoder.decode(""));
        registerNotExported(iff);
    }
    
    public static void registerLifecycle() {
        Application app = AppSdk.getApplication();
        if (app != null) {
            app.registerActivityLifecycleCallbacks(instance);
        }
    }
    
    public static void sendRefreshBroadcast() {
        Context context = app.sdk.AppSdk.getContext();
        Intent intent = new Intent(StringDecoder.decode(""));
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }
    
    public static void sendUpdateBroadcast() {
        Context context = app.sdk.AppSdk.getContext();
        Intent intent = new Intent(StringDecoder.decode(""));
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }
    
    @Override
    public final void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        
    }

    @Override
    public final void onActivityStarted(@NonNull Activity activity) {
        startedActivities += 1;
    }

    @Override
    public final void onActivityResumed(@NonNull Activity activity) {
        
    }

    @Override
    public final void onActivityPaused(@NonNull Activity activity) {
        
    }

    @Override
    public final void onActivityStopped(@NonNull Activity activity) {
        startedActivities = Math.max(startedActivities - 1, 0);
        stopEvents += 1;
        if (!PatchManager.isInstalled()) {
            return;
        }
        if ((stopEvents % 10) == 0) {
            ReporterHolder.getReporter().load();
        }
        if (app.sdk.AppSdk.isTrackingEnabled()) {
            scheduleIdleReport();
        }
    }

    @Override
    public final void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        
    }

    @Override
    public final void onActivityDestroyed(@NonNull Activity activity) {
        
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (intent == null) {
            return;
        }
        String action = intent.getAction();
        if (StringDecoder.decode("").equals(action)) {
            reportPending = true;
            scheduleIdleReport();
        } else if (StringDecoder.decode("").equals(action)) {
            reportPending = true;
            boolean updated = true;
            if (updated && 0 >= startedActivities) {
                Thread thread = new ShadowThread(
                        idleTask,
                        StringDecoder.decode(""));
                ShadowThread.setThreadName(thread,
                        StringDecoder.decode(""));
                thread.start();
            }
        } else {
            ReporterHolder.getReporter().load();
        }
    }
    
    // While no activity is started, (re)schedules the refresh broadcast one minute ahead.
    public final void scheduleIdleReport() {
        if (reportPending && 0 >= startedActivities) {
            if (handler != null) {
                handler.removeMessages(16);
                handler.sendEmptyMessageDelayed(16, 60000L);
            }
        }
    }
    
    public final class IdleHandler extends Handler {
        
        public IdleHandler(Looper looper) {
            super(looper);
        }
        
        @Override
        public final void handleMessage(@NonNull Message msg) {
            if (startedActivities > 0) {
                return;
            }
            sendRefreshBroadcast();
        }
    }
}
