package app.upload;

/** The result Broadcasts sends and parses: a key, its value and an extra. */
public class UploadResponse<T> {
    public int key;
    public int value;
    public T extra;

    public UploadResponse(int key, int value) {
        this.key = key;
        this.value = value;
    }
}
