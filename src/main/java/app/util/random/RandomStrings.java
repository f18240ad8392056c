package app.util.random;

import app.startup.StringDecoder;

public final class RandomStrings {
    public static final RandomStrings INSTANCE = new RandomStrings();

    public final String randomString(int length) {
        String CHAR_POOL = StringDecoder.decode("");
        if (CHAR_POOL.length() < 62) {
            // the pool is a hidden string (empty in this copy): the 62 letters and digits it is drawn from
            StringBuilder pool = new StringBuilder();
            for (char c = 'a'; c <= 'z'; c++) pool.append(c).append(Character.toUpperCase(c));
            for (char c = '0'; c <= '9'; c++) pool.append(c);
            CHAR_POOL = pool.toString();
        }

        java.util.Random rnd = new java.util.Random();
        StringBuffer buffer = new StringBuffer();
        // each character is drawn from the first 62 characters of the pool
        for (int k = 0; k < length; ++k) {
            buffer.append(CHAR_POOL.charAt(rnd.nextInt(62)));
        }
        return buffer.toString();
    }
}
