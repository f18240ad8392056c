package app.resources2;

public final class StringResourceIds {

    public static final int bannerId = 0x7f1000ce;

    public static final int dividerId = 0x7f1000c8;

    public static final int cardId = 0x7f1000c4;

    public static final int rowId = 0x7f1000dc;

    public static final int headerId = 0x7f1000d4;

    public static final int buttonId = 0x7f1000c6;

    public static final int iconId = 0x7f1000cd;

    public static final int footerId = 0x7f1000d5;

    public static final int labelId = 0x7f1000cb;

    public static final int frameId = 0x7f1000c0;

    public static final int listId = 0x7f1000cf;

    public static final int toolbarId = 0x7f1000d6;

    public static final int noticeId = 0x7f1000dd;
}
