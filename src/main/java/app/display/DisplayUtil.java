package app.display;

import android.content.Context;

import androidx.core.content.ContextCompat;

import app.display.screen.ScreenSize;

/** Screen and colour helpers of the media picker. */
public final class DisplayUtil {
    public static final DisplayUtil INSTANCE = new DisplayUtil();

    private DisplayUtil() {
    }

    public static int getColorCompat(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    public final int getScreenWidth(Context context) {
        return ScreenSize.METRICS.getWidth(context);
    }
}
