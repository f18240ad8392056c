package app.device2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;

public class DeflateUtil {
    public static byte[] deflate(final byte[] data) {
        return deflate(data, 0, data.length);
    }

    public static byte[] deflate(final byte[] data, final int pos, final int len) {
        Deflater deflater = new Deflater(Deflater.BEST_COMPRESSION, true);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        DeflaterOutputStream defOut = new DeflaterOutputStream(out, deflater);
        try {
            defOut.write(data, pos, len);
            defOut.finish();
            defOut.flush();
        } catch (Exception e) {
        } finally {
            try {
                defOut.close();
            } catch (IOException e) {
            }
            deflater.end();
        }
        return out.toByteArray();
    }
}
