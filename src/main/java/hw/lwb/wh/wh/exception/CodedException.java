package hw.lwb.wh.wh.exception;

/** A failure that carries a code, e.g. a login type that has no step. */
public class CodedException extends Exception {
    public final int code;

    public CodedException(int code, String message) {
        super(message);
        this.code = code;
    }
}
