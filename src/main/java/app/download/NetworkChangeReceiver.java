package app.download;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.NetworkInfo;

import com.didiglobal.booster.instrument.ShadowThread;

import app.convert.ConvertRequest;
import app.startup.StringDecoder;

import java.util.List;

public class NetworkChangeReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(final Context context, Intent intent) {
        if (intent == null) {
            return;
        }

        String action = intent.getAction();
        if (action == null || "".equals(action)) {
            return;
        }

        if (action.equals(StringDecoder.decode(""))) {
            ShadowThread.setThreadName(new ShadowThread(new Runnable() {

                @Override
                public void run() {
                    DownloadStore.getInstance(context)
                            .ensureServiceRunning(true, true);
                }
            }, StringDecoder.decode("")), StringDecoder.decode("")).start();
        } else if (action.equals(StringDecoder.decode(""))) {
            NetworkInfo connectivityNetworkInfo = intent.getParcelableExtra(StringDecoder.decode(""));
            if (connectivityNetworkInfo != null && connectivityNetworkInfo.isConnected()) {
                ShadowThread.setThreadName(new ShadowThread(new Runnable() {

                    @Override
                    public void run() {
                        DownloadStore.getInstance(context)
                                .ensureServiceRunning(true, true);
                    }
                }, StringDecoder.decode("")), StringDecoder.decode("")).start();
            }
        } else {
            ConvertRequest converter = intent.getParcelableExtra(StringDecoder.decode(""));
            if (converter == null) {
                return;
            }

            DownloadStore store = DownloadStore.getInstance(context);
            dispatchToListeners(action, converter, store.getPendingRequests());

            List<DownloadCallback> callbacks = (List<DownloadCallback>) store.getRequestsById().get(converter.id);
            if (callbacks != null) {
                dispatchToListeners(action, converter, callbacks);
            }
        }
    }

    public IntentFilter createIntentFilter() {
        IntentFilter intentFilter = new IntentFilter(StringDecoder.decode(""));
        intentFilter.addAction(StringDecoder.decode(""));
        intentFilter.addAction(StringDecoder.decode(""));
        intentFilter.addAction(StringDecoder.decode(""));
        intentFilter.addAction(StringDecoder.decode(""));
        intentFilter.addAction(StringDecoder.decode(""));
        intentFilter.addAction(StringDecoder.decode(""));
        intentFilter.addAction(StringDecoder.decode(""));
        intentFilter.addAction(StringDecoder.decode(""));
        intentFilter.addAction(StringDecoder.decode(""));
        return intentFilter;
    }

    public final void dispatchToListeners(String action,
                                          ConvertRequest converter,
                                          List<DownloadCallback> callbacks) {
        for (DownloadCallback callback : callbacks) {
            if (callback == null) {
                return;
            }
            if (action.equals(StringDecoder.decode(""))) {
                callback.onRemoved(converter);
            } else if (action.equals(StringDecoder.decode(""))) {
                callback.onAdded(converter);
            } else if (action.equals(StringDecoder.decode(""))) {
                callback.onComplete(converter);
            } else if (action.equals(StringDecoder.decode(""))) {
                callback.onCancelled(converter);
            } else if (action.equals(StringDecoder.decode(""))) {
                callback.onStarted(converter);
            } else if (action.equals(StringDecoder.decode(""))) {
                callback.onError(converter);
            } else if (action.equals(StringDecoder.decode(""))) {
                callback.onBytes(converter.id);
            } else if (action.equals(StringDecoder.decode(""))) {
                callback.onProgress(converter.id);
            } else if (action.equals(StringDecoder.decode(""))) {
                callback.onTotalSize(converter.id);
            }
        }
    }
}
