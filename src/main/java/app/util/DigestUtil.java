package app.util;

import app.startup.StringDecoder;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class DigestUtil {
    public static String digestString(String txt) throws NoSuchAlgorithmException {
        MessageDigest md = MessageDigest.getInstance(StringDecoder.decode("IidX"));
        md.update(txt.getBytes());
        byte[] messageDigest = md.digest();
        return toHex(messageDigest);
    }

    public static String toHex(byte[] bytes) {
        StringBuffer hexStr = new StringBuffer();
        //把每个byte转换成hex格式的str
        int digital;
        for (int i = 0; i < bytes.length; i++) {
            digital = bytes[i];

            if (digital < 0) {
                digital += 256;
            }
            if (digital < 16) {
                hexStr.append("0");
            }
            hexStr.append(Integer.toHexString(digital));
        }
        return hexStr.toString();
    }
}
