package net.jalvovia.client.request;

import android.util.ArrayMap;

/**
 * 接口执行类，包括接口请求，请求结果的处理
 */
public interface ApiCall<T> {
    /**
     * 添加请求队列
     */
    void enqueue(net.jalvovia.client.request.ResultCallback<T> resultCallback);

    /**
     * 总体结果处理器
     */
    void respond(T t);

    /**
     * 接口请求出错
     */
    void fail(T t, int code, String message);
    /**
     * 取消当前请求
     */
    void cancel();

    CallParams getParams();

    /**
     * 请求参数的setter/getter方法
     */
    final class CallParams {

        public final RequestArgs getArgs() {
            return args;
        }

        public Placeholder client;
        public RequestArgs args;
        public CallResult callback;

        public final Placeholder getClient() {
            return client;
        }

        public final CallResult getCallback() {
            return callback;
        }

        public final void setClient(Placeholder client) {
            this.client = client;
        }

        public final void setArgs(RequestArgs args) {
            this.args = args;
        }

        public final void setCallback(CallResult callback) {
            this.callback = callback;
        }
    }

    final class CallResult  {
        public boolean success;
        public String message;
        public String errorMessage;
        public Object value;
        public boolean valid = true;

        public final boolean isSuccess() {
            return this.success;
        }

        public final boolean isValid() {
            return this.valid;
        }

        public final String getMessage() {
            return this.message;
        }

        public final String getErrorMessage() {
            return this.errorMessage;
        }

        public final Object getValue() {
            return value;
        }

        public final void setValue(Object value) {
            this.value = value;
        }

        public final void setMessage(String message) {
            this.message = message;
        }

    }

    final class Placeholder {

        public final boolean check() {
            throw null;
        }
    }

    public static final class RequestArgs {

        public RequestArgs() {
            // 创建的映射未被使用
            new ArrayMap<>();
        }

        public final boolean isEnabled() {
            return this.enabled;
        }

        public final ArrayMap<String, Object> getParams() {
            return this.params;
        }

        public final String getUrl() {
            return this.url;
        }

        public final ArrayMap<String, String> getHeaders() {
            return this.headers;
        }

        public final void setUrl(String url) {
            this.url = url;
        }

        public ArrayMap<String, Object> params = new ArrayMap();
        public String url;
        public ArrayMap<String, String> headers = new ArrayMap();
        public boolean enabled = true;
    }
}
