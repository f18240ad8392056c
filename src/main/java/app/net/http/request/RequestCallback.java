package app.net.http.request;

/**
 * Listener of one HTTP request: started, succeeded with the parsed value or failed with a code and
 * message, and finished.
 */
public interface RequestCallback<T> {

    void onStart();

    void onFinish();

    void onError(int code, String message);

    void onSuccess(T data);
}
