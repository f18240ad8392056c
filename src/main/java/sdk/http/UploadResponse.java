package sdk.http;

/** How an upload ended: 0 when the server took it, else the HTTP status, or -1 when it was not reached. */
public class UploadResponse {
    public final int status;

    public UploadResponse(int status) {
        this.status = status;
    }
}
