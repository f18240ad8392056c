/*
 * Runnable that ResponseCallback posts to the main thread when a request fails. It passes code
 * -4113 and the exception message to the task's RequestCallback, then calls onFinish.
 */
package app.http;

import java.io.IOException;

import app.net.http.request.RequestCallback;

public class FailureRunnable implements Runnable {
    public final ResponseCallback responseCallback;
    public final IOException exception;

    public FailureRunnable(ResponseCallback responseCallback, IOException iOException) {
        this.responseCallback = responseCallback;
        this.exception = iOException;
    }

    @Override
    public void run() {
        RequestCallback requestCallback = responseCallback.task.requestParams.converter;
        if (requestCallback != null) {
            requestCallback.onError(-4113, exception.getMessage());
            responseCallback.task.requestParams.converter.onFinish();
        }
    }
}
