package sdk.http;

import android.content.Context;
import android.text.TextUtils;

import com.weldeza.common.config.ApiConfig;

import java.io.IOException;

import app.request.BatchListener;
import hw.bhhulhhu.request.BaseRequest;
import hw.bhhulhhu.request.PostRequest;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** POSTs a request's body to its endpoint, on the app's server when the request names none. */
public class Uploader<T extends PostRequest> {
    private static final OkHttpClient client = new OkHttpClient();

    public final T request;
    public final BatchListener listener;

    public Uploader(Context context, T request, BatchListener listener, boolean retry, Object tag, String name) {
        this.request = request;
        this.listener = listener;
    }

    public UploadResponse execute() {
        String endpoint = request.getEndpoint();
        String url = TextUtils.isEmpty(endpoint) ? ApiConfig.INSTANCE.getBaseUrl() : endpoint;
        BaseRequest body = new BaseRequest();
        request.writeTo(body);
        int status;
        try (Response response = client.newCall(new Request.Builder().url(url)
                .post(RequestBody.create(body.toByteArray(), request.getMediaType())).build()).execute()) {
            status = response.isSuccessful() ? 0 : response.code();
        } catch (IOException | IllegalArgumentException e) {
            status = -1;
        }
        if (listener != null) {
            listener.onResult(status);
        }
        return new UploadResponse(status);
    }
}
