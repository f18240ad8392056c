package hw.bhhulhhu.request;

import java.io.ByteArrayOutputStream;

/** The body of a request being written. */
public class BaseRequest {
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();

    public void write(byte[] bytes) {
        out.write(bytes, 0, bytes.length);
    }

    public void flush() {
    }

    public byte[] toByteArray() {
        return out.toByteArray();
    }
}
