package app.network.result;

/**
 * The server's response bean: a result code (1 = success) and the data of the call.
 */
public class ApiResult<T> {

    public int code;

    public T data;

    public final int getCode() {
        return code;
    }

    public final T getData() {
        return data;
    }
}
