package app.startup;

import app.util.crypto.text.cipher.StringCipher;

public final class StringDecoder {

    public static final StringCipher decoder = new StringCipher();

    public static String decode(String str) {
        return decoder.decode(str, "ocbn");
    }
}
