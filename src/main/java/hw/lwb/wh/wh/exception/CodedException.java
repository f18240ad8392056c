package hw.lwb.wh.wh.exception;

/** A failure given with a code, e.g. a login type that has no step (no caller reads the code back). */
public class CodedException extends Exception {
    public CodedException(int code, String message) {
        super(message);
    }
}
