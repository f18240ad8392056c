/*
 * Callable run for the user tag work. When the network is available, it tracks a start event with
 * values copied from the work input and uploads WorkHub's current UserTagInfo through Uploader. It
 * then tracks a result event that carries the response code. A code of 0 counts as success. If the
 * result also has headers and a version that differs from the stored one, sendTagUpdate writes the
 * message, version and headers to preferences. A broadcast with the action
 * UserTagManager.PREFS_NAME is then sent to this app's own package.
 */
package app.usertag.work;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.work.Data;

import app.cursor.ipc.PrefsStore;

import app.sdk.AppSdk;

import app.startup.StringDecoder;

import app.usertag.UserTagInfo;

import app.usertag.UserTagManager;

import app.transport.UploadResponse;

import app.transport.Uploader;

import app.upload.request.UploadApi;

import app.upload.request.UploadRequest;

import app.upload.request.UploadResult;

import app.upload.stats.Logger;

import app.upload.stats.Logger.Analytics;

import net.selrelix.NetworkUtils;

import java.util.Map;
import java.util.concurrent.Callable;

public class UploadTask implements Callable {

    public Data inputData;

    public UploadTask(Data inputData) {
        this.inputData = inputData;
    }

    @Override
    public Object call() {
        return uploadTag();
    }

    public Boolean uploadTag() {
        Context context = AppSdk.getContext();
        // Offline runs return false before any event is tracked or any upload is tried.
        if (!NetworkUtils.isNetworkAvailable(context)) {
            return false;
        }

        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(""), StringDecoder.decode(""));
        // Without input data, the start event carries only its fixed field.
        if (inputData != null) {
            bundle.putLong(StringDecoder.decode(""), inputData.getLong(StringDecoder.decode(""), 0L));
            bundle.putString(StringDecoder.decode(""), inputData.getString(StringDecoder.decode("")));
        }
        Analytics.track(bundle);

        WorkHub workHub = WorkHub.instance();
        UserTagInfo info = workHub.currentTag();

        Uploader<UploadResult> uploader = new Uploader<>(context,
                new UploadRequest(context, info),
                new UploadApi(context));
        UploadResponse<UploadResult> response = uploader.upload();
        boolean success = false;

        bundle = new Bundle();
        // Any non-zero code skips storage and the broadcast and returns false, but the result
        // event is still tracked below.
        if (response.code == 0) {
            UploadResult result = response.body;
            // A missing or empty header map means there is nothing new to store; the tag is still
            // logged when a body exists.
            if (result == null || result.headers == null || result.headers.isEmpty()) {
                if (result != null) {
                    bundle.putString(StringDecoder.decode(""), result.tag);
                }
            } else {
                bundle.putString(StringDecoder.decode(""), result.tag);

                int version = PrefsStore.getInt(context, StringDecoder.decode(""), StringDecoder.decode(""), 0);
                // The stored version defaults to 0. Equal versions mean nothing newer, so only a
                // marker is logged. For example, stored 3 and returned 3 skips the update, while
                // returned 4 triggers it.
                if (result.version == version) {
                    bundle.putString(StringDecoder.decode(""), StringDecoder.decode(""));
                } else {
                    // New version: store it and notify the app
                    bundle.putString(StringDecoder.decode(""), StringDecoder.decode(""));

                    Logger.logHeaders(result.headers);

                    sendTagUpdate(context, result);

                    Intent intent = new Intent(UserTagManager.PREFS_NAME);
                    // setPackage limits delivery to receivers inside this app.
                    intent.setPackage(context.getPackageName());
                    context.sendBroadcast(intent);
                }
            }

            // Reached for every code-0 response, even one with a null body.
            success = true;
        }
        bundle.putString(StringDecoder.decode(""), StringDecoder.decode(""));
        bundle.putString(StringDecoder.decode(""), response.code + "");

        Analytics.track(bundle);

        return success;
    }

    /**
     * Writes two bundles: the message (if any) and the version, followed by an update
     * notification; then every header as a string pair. The stored version is what uploadTag
     * compares against next time. Headers must be non-null, which uploadTag guarantees by calling
     * this only for a non-empty map.
     */
    public final void sendTagUpdate(Context context, UploadResult result) {
        Bundle bundle = new Bundle();
        if (result.message != null) {
            bundle.putString(StringDecoder.decode(""), result.message);
        }
        bundle.putInt(StringDecoder.decode(""), result.version);
        PrefsStore.putBundle(context, StringDecoder.decode(""), bundle);
        PrefsStore.notifyUpdate(context, StringDecoder.decode(""));

        bundle = new Bundle();
        for (Map.Entry<String, String> entry : result.headers.entrySet()) {
            bundle.putString(entry.getKey(), entry.getValue());
        }
        PrefsStore.putBundle(context, StringDecoder.decode(""), bundle);
    }
}
