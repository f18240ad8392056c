package app.ui.common;

import app.R;

public final class DrawableIds {
    public static final int dividerDrawable;
    public static final int shadowDrawable;

    static {
        dividerDrawable = 2131231503;
        shadowDrawable = 2131231502;
    }

    // Names the callers use
    public static final int label_focused = R.drawable.label_focused;
    public static final int label_normal = R.drawable.label_normal;
}
