package app.config;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import app.network.monitor.NetworkMonitor;
import app.config.monitor.model.UpdateConfig;
import app.startup.StringDecoder;
import app.upload.UploadResponse;

import core.ItemData;
import core.ItemRegistry;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import bolts.Task;

@Deprecated
public class Broadcasts {

    public static interface ResultCallback {
        void onResult(UploadResponse response);
    }

    public static final String actionName = StringDecoder.decode("");
    public static final String extraEnabled = StringDecoder.decode("");
    public static final String extraCode = StringDecoder.decode("");
    public static final String extraIndex = StringDecoder.decode("");
    public static final String extraKey = StringDecoder.decode("");
    public static final String extraTime = StringDecoder.decode("");

    public static UploadResponse parseIntent(Intent intent) {
        int key = intent.getIntExtra(StringDecoder.decode(""), -1);
        int value = intent.getIntExtra(StringDecoder.decode(""), -1);
        boolean hasValue = intent.getBooleanExtra(StringDecoder.decode(""), false);
        UploadResponse response = new UploadResponse(key, value);
        response.extra = hasValue;
        return response;
    }

    @WorkerThread
    public static List<ItemInfo> loadItems(Context context) {
        List<ItemInfo> result = new ArrayList<>();
        List<ItemData> items = ItemRegistry.getItems();
        if (items != null) {
            for (ItemData item : items) {
                result.add(new ItemInfo(item));
            }
        }
        return result;
    }

    public static void sendResult(Context context, @NonNull UploadResponse<Integer> response) {
        Intent intent = new Intent(StringDecoder.decode(""));
        intent.putExtra(StringDecoder.decode(""), response.key);
        intent.putExtra(StringDecoder.decode(""), response.value);
        Object extra = response.extra;
        intent.putExtra(StringDecoder.decode(""), extra != null && ((Integer) extra).intValue() >= 0);
        intent.setPackage(context.getPackageName());
        try {
            context.sendBroadcast(intent);
        } catch (Throwable ignored) {

        }
    }

    public static void registerCallback(Context context, ResultCallback callback) {
        NetworkMonitor.broadcastRefresh(context);
        context.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, final Intent intent) {
                context.unregisterReceiver(this);
                Task.call(new Callable<Void>() {
                    @Override
                    public Void call() {
                        UploadResponse response = parseIntent(intent);
                        callback.onResult(response);
                        return null;
                    }
                });
            }
        }, new IntentFilter(StringDecoder.decode("")));
    }

    public static void sendUpdate(Context context, UpdateConfig config, int actionId, boolean booleq, int currentIndex, long currentTime) {
        Intent intent = new Intent(actionName);
        intent.putExtra(extraEnabled, booleq);
        intent.putExtra(extraKey, config.entry.key);
        intent.putExtra(extraCode, actionId);
        intent.putExtra(extraIndex, currentIndex);
        intent.putExtra(extraTime, currentTime);
        intent.setPackage(context.getPackageName());
        try {
            context.sendBroadcast(intent);
        } catch (Throwable ignored) {
        }
    }

    public static void sendRemoval(Context context, String targetId) {
        NetworkMonitor.broadcastText(context, targetId);
    }
}
