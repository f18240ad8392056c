package net.jalvovia.client;

import net.jalvovia.client.request.ApiCall;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * 网络请求结果整体处理器
 */
public interface RequestExecutor {

    /**
     * 处理结果回调
     */
    <T> boolean executeCallback(ApiCall<T> apiCall, T result, Function3<? super T, ? super Integer, ? super String, Unit> callback);

    /**
     * 处理请求错误的回调
     */
    <T> boolean executeError(ApiCall<T> apiCall, int code, String message);
}
