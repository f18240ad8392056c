package request.body;

public abstract class RequestBody2 {
    public abstract String getContentType();

    public boolean isRaw() {
        return false;
    }

    public abstract byte[] toBytes();
}
