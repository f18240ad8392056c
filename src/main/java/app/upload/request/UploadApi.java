package app.upload.request;

import android.content.Context;

import com.google.gson.Gson;
import com.weldeza.common.config.ApiConfig;

/** Where a user-tag upload goes on the app's server (its path is hidden: it is named after the request),
 * and how the answer is read. */
public class UploadApi {
    public UploadApi(Context context) {
    }

    public String getUrl() {
        return ApiConfig.INSTANCE.getBaseUrl() + UploadRequest.class.getSimpleName();
    }

    public UploadResult parse(String body) {
        return new Gson().fromJson(body, UploadResult.class);
    }
}
