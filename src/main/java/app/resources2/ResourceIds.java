package app.resources2;

public final class ResourceIds {

    public static final int bannerId = 0x7f0c00f4;

    public static final int dividerId = 0x7f0c00f1;

    public static final int cardId = 0x7f0c00ef;

    public static final int headerId = 0x7f0c00f6;

    public static final int buttonId = 0x7f0c00f0;

    public static final int iconId = 0x7f0c00f3;

    public static final int footerId = 0x7f0c00f7;

    public static final int labelId = 0x7f0c00f2;

    public static final int frameId = 0x7f0c00ee;

    static {
        listId = 0x7f0c00f5;
        toolbarId = 0x7f0c00f8;
    }

    public static final int listId;

    public static final int toolbarId;
}
