package app.io.assets;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/** Reads a whole asset file; null when the app ships none under that name. */
public final class AssetReader {
    private AssetReader() {
    }

    public static ByteBuffer readBuffer(Context context, String name) {
        try (InputStream in = context.getAssets().open(name)) {
            return ByteBuffer.wrap(in.readAllBytes());
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }
}
