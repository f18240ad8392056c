package lib.overlay.ui.res;

import app.R;

/** Bitmaps of the bubble-level overlay (BitmapOverlayView). */
public final class OverlayDrawables {
    public static final int overlay_background = R.drawable.overlay_background;
    public static final int overlay_marker = R.drawable.overlay_marker;
}
