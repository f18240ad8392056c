package app.download;

/** A download's storage can't take its file: the status code (198 no space, 199 no external storage) and why. */
public class StorageException extends Exception {
    public final int status;

    public StorageException(int status, String message) {
        super(message);
        this.status = status;
    }
}
