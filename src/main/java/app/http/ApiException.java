/*
 * Checked exception that carries a numeric error code alongside its message, which callers read
 * back through getErrorCode.
 */
package app.http;

public class ApiException extends Exception{
    public int errorCode;

    public ApiException(int errorCode,String msg) {
        super(msg);
        this.errorCode=errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
