package app.sync;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.core.content.ContextCompat;

import java.util.concurrent.atomic.AtomicBoolean;

import app.core.identity.SdkHelper;
import app.sdk.AppSdk;

/** Registered once: when the config worker is woken (SdkHelper.start), the trackers are built again. */
public class ConfigChangeReceiver extends BroadcastReceiver {
    private static final AtomicBoolean registered = new AtomicBoolean(false);

    public static void registerOnce() {
        if (registered.getAndSet(true)) {
            return;
        }
        ContextCompat.registerReceiver(AppSdk.getContext(), new ConfigChangeReceiver(),
                new IntentFilter(SdkHelper.prefix), ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        TrackerManager.getInstance().rebuildModules();
    }
}
