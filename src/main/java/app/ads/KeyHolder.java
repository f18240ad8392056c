package app.ads;

import app.startup.StringDecoder;

public final class KeyHolder {
    public static final byte[] key;

    static {
        StringDecoder.decode("");
        StringDecoder.decode("");
        key = new byte[]{(byte) 69, (byte) -11, (byte) -44, (byte) 84, (byte) 68, (byte) -108, (byte) 20};
    }

    public static final byte[] getKey() {
        return key;
    }
}
