package app.transport;

import android.content.Context;

import java.io.IOException;

import app.upload.request.UploadApi;
import app.upload.request.UploadRequest;
import app.upload.request.UploadResult;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** POSTs a user-tag request as JSON to its place on the app's server and reads the answer. */
public class Uploader<T extends UploadResult> {
    private static final OkHttpClient client = new OkHttpClient();
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    public final UploadRequest request;
    public final UploadApi api;

    public Uploader(Context context, UploadRequest request, UploadApi api) {
        this.request = request;
        this.api = api;
    }

    @SuppressWarnings("unchecked")
    public UploadResponse<T> upload() {
        try (Response response = client.newCall(new Request.Builder().url(api.getUrl())
                .post(RequestBody.create(request.toJson(), JSON)).build()).execute()) {
            if (!response.isSuccessful()) {
                return new UploadResponse<>(response.code(), null);
            }
            return new UploadResponse<>(0, (T) api.parse(response.body().string()));
        } catch (IOException | RuntimeException e) {
            return new UploadResponse<>(-1, null);
        }
    }
}
