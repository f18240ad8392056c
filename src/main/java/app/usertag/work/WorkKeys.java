/*
 * Holds one key string, decoded from a byte array once when the class loads.
 */
package app.usertag.work;

import app.device2.ByteDecoder;

public final class WorkKeys {

    public static final String key = ByteDecoder.decode(new byte[]{});

    public WorkKeys() {
    }

    static {
        ByteDecoder.decode(new byte[]{});
    }

}
