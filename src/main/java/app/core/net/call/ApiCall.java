package app.core.net.call;

import app.core.net.request.ApiRequest;

public interface ApiCall<T> {
    void enqueue(ApiRequest<T> request);

    void cancel();
}
