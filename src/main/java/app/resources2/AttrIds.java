package app.resources2;

public final class AttrIds {

    public static final int colorAttr = 0x7f01002b;

    public static final int roundCornerAttr = 0x7f01002a;
}
