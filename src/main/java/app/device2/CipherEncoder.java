package app.device2;

import java.io.File;

import app.startup.StringDecoder;

public class CipherEncoder {

    public static String getConstantText() {
        return new String(new byte[]{(byte) 67, (byte) 72, (byte) 65, (byte) 78, (byte) 71, (byte) 69, (byte) 77, (byte) 69});
    }

    public static String encryptFile(File file) {
        byte[] fileDigest = DigestUtil.digestFile(StringDecoder.decode("IidX"), file);
        if (fileDigest == null) {
            return null;
        }
        return BytesToText.toText(fileDigest);
    }

    public static String encryptText(String text) {
        if (text == null) {
            return null;
        }
        return BytesToText.toText(DigestUtil.digestBytes(StringDecoder.decode("IidX"), text.getBytes()));
    }

    public static String encryptBytes(byte[] data) {
        if (data == null || data.length == 0) {
            return null;
        }
        return BytesToText.toText(DigestUtil.digestBytes(StringDecoder.decode("IidX"), data));
    }
}
