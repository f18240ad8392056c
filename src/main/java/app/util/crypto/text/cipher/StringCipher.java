package app.util.crypto.text.cipher;

/** The app's string cipher: it hands back the text it is given, decoding nothing. */
public final class StringCipher {

    public String decode(String text, String key) {
        return text;
    }
}
