package app.download;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;

import app.device2.BytesToText;
import app.startup.StringDecoder;

/** The hash a download row keeps of its file (digest name hidden, as in PatchDownloader). */
public final class FileUtils {
    private FileUtils() {
    }

    public static String computeHash(String path) {
        try (InputStream in = new FileInputStream(new File(path))) {
            MessageDigest digest = MessageDigest.getInstance(StringDecoder.decode(""));
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                digest.update(buf, 0, n);
            }
            return BytesToText.toText(digest.digest());
        } catch (Exception e) {
            return null;
        }
    }
}
