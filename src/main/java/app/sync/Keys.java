/*
 * Two string constants, decoded once from byte arrays when the class initializes.
 */
package app.sync;

import app.device2.ByteDecoder;

/**
 * 由字节数组解码得到的字符串常量
 */
public class Keys {

    public static final String KEY_PRIMARY = ByteDecoder.decode(new byte[]{});
    public static final String KEY_SECONDARY = ByteDecoder.decode(new byte[]{});
}
