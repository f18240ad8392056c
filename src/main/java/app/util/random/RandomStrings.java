package app.util.random;

import app.startup.StringDecoder;

public final class RandomStrings {
    public static final RandomStrings INSTANCE = new RandomStrings();

    public final String randomString(int length) {
        String CHAR_POOL = StringDecoder.decode("");

        java.util.Random rnd = new java.util.Random();
        StringBuffer buffer = new StringBuffer();
        // each character is drawn from the first 62 characters of the pool
        for (int k = 0; k < length; ++k) {
            buffer.append(CHAR_POOL.charAt(rnd.nextInt(62)));
        }
        return buffer.toString();
    }
}
