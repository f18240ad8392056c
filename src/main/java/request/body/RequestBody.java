package request.body;

public abstract class RequestBody {
    public abstract String getContentType();

    public boolean isRaw() {
        return false;
    }

    public abstract byte[] toBytes();
}
