package net.jalvovia.client.request;

/**
 * 结果回调，包含正常和失败的回调
 */
public interface ResultCallback<T> {
    void onResult(T t);
    void onError(T t, int code, String message);
}
