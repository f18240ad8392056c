package app.request;

import android.content.Context;

import app.sdk.AppSdk;

/** Told how the upload of a batch ended. */
public class BatchListener {
    public final BatchBody body;

    public BatchListener(Context context, BatchBody body) {
        this.body = body;
    }

    public void onResult(int status) {
        if (AppSdk.isLogEnabled()) {
            android.util.Log.d(BatchListener.class.getSimpleName(), body.records.size() + " " + status);
        }
    }
}
