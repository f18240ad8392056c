package app.transport;

/** How an upload ended: code 0 and the server's answer, else the HTTP status (-1 when not reached). */
public class UploadResponse<T> {
    public final int code;
    public final T body;

    public UploadResponse(int code, T body) {
        this.code = code;
        this.body = body;
    }
}
