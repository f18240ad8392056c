package app.common;

import android.util.Size;

import java.util.List;

import storage.MmkvHolder;

/** Camera and storage helpers of the tool-box screens. */
public final class CameraUtil {
    private CameraUtil() {
    }

    /**
     * The camera size whose shape is nearest the screen's (camera sizes are landscape, so a portrait
     * screen is compared turned), the largest of equally near ones; null when there is none.
     */
    public static Size chooseSize(boolean portrait, int width, int height, List<Size> sizes) {
        float target = portrait ? (float) height / width : (float) width / height;
        Size best = null;
        float bestDiff = Float.MAX_VALUE;
        for (Size size : sizes) {
            float diff = Math.abs((float) size.getWidth() / size.getHeight() - target);
            if (diff < bestDiff || (diff == bestDiff && size.getWidth() * size.getHeight() > best.getWidth() * best.getHeight())) {
                best = size;
                bestDiff = diff;
            }
        }
        return best;
    }

    public static void putValue(String key, boolean value) {
        MmkvHolder.mmkv.encode(key, value);
    }
}
