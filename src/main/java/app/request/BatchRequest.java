package app.request;

import android.content.Context;

import app.init.AppInfo;
import request.body.CompressedEventBody;

/** The upload of one batch: its records encoded as the stats server reads them, for the given upload type. */
public class BatchRequest extends CompressedEventBody {
    public BatchRequest(Context context, AppInfo appInfo, BatchBody body, int uploadType) {
        super(body.records, String.valueOf(uploadType), body.id, body.count, appInfo);
    }

    public String getKey() {
        return eventId;
    }
}
