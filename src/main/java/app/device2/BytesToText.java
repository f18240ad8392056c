package app.device2;

/** Bytes as lower-case hex text (digests). */
public final class BytesToText {
    private static final char[] HEX = "0123456789abcdef".toCharArray();

    private BytesToText() {
    }

    public static String toText(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        char[] out = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            out[i * 2] = HEX[(bytes[i] >> 4) & 0xf];
            out[i * 2 + 1] = HEX[bytes[i] & 0xf];
        }
        return new String(out);
    }
}
