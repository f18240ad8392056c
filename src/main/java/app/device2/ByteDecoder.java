package app.device2;

import java.nio.charset.StandardCharsets;

public final class ByteDecoder {
    public static String decode(final byte[] bytes) {
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
