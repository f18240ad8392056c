package app.phrase.ui;

public final class DrawableIds {
    public static final int drawableBlankEmpty;
    public static final int drawableBlankFilled;
    public static final int drawableIconA;
    public static final int drawableIconB;
    public static final int drawableIconC;
    public static final int drawableIconD;

    static {
        drawableIconA = 2131231443;
        drawableIconB = 2131231444;
        drawableIconC = 2131231445;
        drawableIconD = 2131231447;
        drawableBlankFilled = 2131231454;
        drawableBlankEmpty = 2131231453;
    }
}
