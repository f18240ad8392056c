/*
 * Holds one key string, computed once when the class loads. Only the ByteDecoder result assigned
 * to key is kept; the other decode calls keep nothing.
 */
package app.usertag;

import app.device2.ByteDecoder;

import app.startup.StringDecoder;

public class Keys {

    public static final String key;

    static {
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        key = ByteDecoder.decode(new byte[]{});
        ByteDecoder.decode(new byte[]{});
        ByteDecoder.decode(new byte[]{});
    }
}
