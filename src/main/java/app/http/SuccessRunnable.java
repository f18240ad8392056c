/*
 * Main-thread half of a successful response. It parses the text stored in ResponseCallback with
 * the task's parser, or passes it raw when no parser is set. It then calls onSuccess, or onError
 * with the ApiException's code and message, and finally onFinish.
 */
package app.http;

import app.net.http.request.RequestCallback;

public class SuccessRunnable implements Runnable {
    public final ResponseCallback responseCallback;

    public SuccessRunnable(ResponseCallback responseCallback) {
        this.responseCallback = responseCallback;
    }

    @Override
    public void run() {
        RequestCallback requestCallback = responseCallback.task.requestParams.converter;
        if (requestCallback != null) {
            try {
                final Object value = responseCallback.task.requestParams.parser != null ? responseCallback.task.requestParams.parser.parse(false, responseCallback.responseText) : responseCallback.responseText;
                requestCallback.onSuccess(value);
            } catch (ApiException e) {
                responseCallback.task.requestParams.converter.onError(e.getErrorCode(), e.getMessage());
            }
            responseCallback.task.requestParams.converter.onFinish();
        }
    }
}
