package app.core.net.call;

public interface ApiCall<T> {
    void enqueue(net.jalvovia.client.request.ApiCall<T> request);

    void cancel();
}
