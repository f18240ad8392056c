package org.cc.component;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import app.network.monitor.NetworkMonitor;
import app.sdk.AppSdk;
import app.startup.StringDecoder;

/**
 * The SDK's service in the main process: other processes hand it their requests (Starter.start); the names one
 * sends (NetworkMonitor.addNames) are added here.
 */
public final class CCService extends Service {

    public static final class Starter {
        private Starter() {
        }

        public static void start(Intent intent) {
            Context context = AppSdk.getContext();
            if (context == null) {
                return;
            }
            try {
                context.startService(intent.setClass(context, CCService.class));
            } catch (Throwable ignored) {
            }
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String[] names = intent == null ? null : intent.getStringArrayExtra(StringDecoder.decode(""));
        if (names != null) {
            NetworkMonitor.addNames(names);
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
