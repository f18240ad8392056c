/*
 * OkHttp callback for one OkHttpTask that turns a result into calls on the task's RequestCallback
 * on the main thread. On failure it reports -4113 and the message. On a response it decodes the
 * body text, runs the parser if one is set, and reports either success or the ApiException's code.
 * Off the main thread the work is posted through the task's handler as a FailureRunnable or
 * SuccessRunnable. Both paths then send an event through the account SDK's parser when one is
 * registered.
 */
package app.http;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.nio.charset.Charset;

import app.account.sdk.AccountSdk;
import app.net.http.request.RequestCallback;
import app.startup.StringDecoder;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class ResponseCallback implements Callback {
    public final OkHttpTask task;

    /**
     * Filled in onResponse before SuccessRunnable is posted; the runnable reads it later on the
     * main thread.
     */
    public String responseText;

    public ResponseCallback(OkHttpTask okHttpTask) {
        task = okHttpTask;
        responseText = null;
    }

    @Override
    public void onFailure(Call call, final IOException e) {
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            RequestCallback requestCallback = task.requestParams.converter;
            if (requestCallback != null) {
                requestCallback.onError(-4113, e.getMessage());
                task.requestParams.converter.onFinish();
            }
        } else {
            if (task.handler == null) {
                task.handler = new Handler(Looper.getMainLooper());
            }
            task.handler.post(new FailureRunnable(this, e));
        }
        if (AccountSdk.getParser() != null) {
            Bundle bundle = new Bundle();
            bundle.putString(StringDecoder.decode(""), task.requestParams.url);
            bundle.putString(StringDecoder.decode(""), e.getMessage());
            AccountSdk.getParser().report(67244149, bundle);

        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        // Any response, even an error status, resets the timeout counter so the next timeout may
        // retry again.
        task.retryCount.set(0);
        ResponseBody body = response.body();
        MediaType mediaType = body.contentType();
        Charset charset = OkHttpTask.getCharset(task);
        // The content type's declared charset wins. With none declared, or if it cannot be read,
        // the task's charset is used.
        if (mediaType != null) {
            try {
                charset = mediaType.charset(OkHttpTask.getCharset(task));
            } catch (Exception e) {
            }
        }
        // A read failure calls onError and onFinish directly on this thread, not through the
        // handler, and returns before the report.
        try {
            responseText = new String(body.bytes(), charset.name());
        } catch (Exception e) {
            RequestCallback requestCallback = task.requestParams.converter;
            if (requestCallback != null) {
                requestCallback.onError(-4113, e.getMessage());
                requestCallback.onFinish();
            }
            return;
        }

        // Parsing always happens on the main thread, because SuccessRunnable repeats this same
        // work there.
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            RequestCallback requestCallback = task.requestParams.converter;
            if (requestCallback != null) {
                try {
                    final Object value = task.requestParams.parser != null ? task.requestParams.parser.parse(false, responseText) : this.responseText;
                    requestCallback.onSuccess(value);
                } catch (ApiException e) {
                    task.requestParams.converter.onError(e.getErrorCode(), e.getMessage());
                }
                task.requestParams.converter.onFinish();
            }
        } else {
            if (task.handler == null) {
                task.handler = new Handler(Looper.getMainLooper());
            }
            task.handler.post(new SuccessRunnable(this));
        }
        if (AccountSdk.getParser() != null) {
            Bundle bundle = new Bundle();
            bundle.putString(StringDecoder.decode(""), task.requestParams.url);
            bundle.putString(StringDecoder.decode(""), StringDecoder.decode(""));
            AccountSdk.getParser().report(67244149, bundle);

        }
    }


}
