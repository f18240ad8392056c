package app.resources2;

public final class DrawableIds {

    public static final int arrowIcon = 0x7f0802a6;

    public static final int closeIcon = 0x7f0802a5;
}
