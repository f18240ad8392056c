package app.media.picker;

import app.R;

// Default placeholder and error drawables of a picker request.
public final class DrawableDefaults {
    public static final int placeholder = R.drawable.picker_placeholder;
    public static final int defaultImage = R.drawable.picker_placeholder;
}
