package app.ui.common;

public final class DrawableIds {
    public static final int dividerDrawable;
    public static final int shadowDrawable;

    static {
        dividerDrawable = 2131231503;
        shadowDrawable = 2131231502;
    }

}
