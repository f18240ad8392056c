/*
 * Holds fifty-two int constants named by slot number, with no methods, state or call order. Javac
 * inlines each one into the classes that read it, so an edit here takes effect only where those
 * classes are rebuilt.
 */
package app.resources4;

// Generated resource id constants.
public final class DimenRes {
    /**
     * Slot numbers follow field order only, and the values are not sorted.
     */
    public static final int dimenSlot01 = 0x7f07025b;
    public static final int dimenSlot02 = 0x7f070215;
    public static final int dimenSlot03 = 0x7f070218;
    public static final int dimenSlot04 = 0x7f07008e;
    public static final int dimenSlot05 = 0x7f070252;
    public static final int dimenSlot06 = 0x7f0702d8;
    public static final int dimenSlot07 = 0x7f070255;
    public static final int dimenSlot08 = 0x7f070214;
    public static final int dimenSlot09 = 0x7f070219;
    public static final int dimenSlot10 = 0x7f070079;
    public static final int dimenSlot11 = 0x7f07025a;
    public static final int dimenSlot12 = 0x7f070074;
    public static final int dimenSlot13 = 0x7f0702d0;
    public static final int dimenSlot14 = 0x7f070200;
    public static final int dimenSlot15 = 0x7f070217;
    public static final int dimenSlot16 = 0x7f070283;
    public static final int dimenSlot17 = 0x7f070093;
    public static final int dimenSlot18 = 0x7f070078;
    public static final int dimenSlot19 = 0x7f07008d;
    /**
     * Values 0x7f070210 through 0x7f070219 form an unbroken run of ten held by dimenSlot29, 31,
     * 34, 20, 08, 02, 23, 15, 03 and 09 in that order, so a slot number gives no way to find a
     * field from its value.
     */
    public static final int dimenSlot20 = 0x7f070213;
    public static final int dimenSlot21 = 0x7f070267;
    public static final int dimenSlot22 = 0x7f070094;
    public static final int dimenSlot23 = 0x7f070216;
    public static final int dimenSlot24 = 0x7f0702c4;
    public static final int dimenSlot25 = 0x7f07007e;
    public static final int dimenSlot26 = 0x7f0702db;
    public static final int dimenSlot27 = 0x7f07022c;
    public static final int dimenSlot28 = 0x7f070201;
    public static final int dimenSlot29 = 0x7f070210;
    public static final int dimenSlot30 = 0x7f070221;
    public static final int dimenSlot31 = 0x7f070211;
    public static final int dimenSlot32 = 0x7f07026a;
    public static final int dimenSlot33 = 0x7f070268;
    public static final int dimenSlot34 = 0x7f070212;
    public static final int dimenSlot35 = 0x7f070232;
    /**
     * This holds the smallest value in the class, although it sits near the end.
     */
    public static final int dimenSlot36 = 0x7f070065;
    public static final int dimenSlot37 = 0x7f07022a;
    public static final int dimenSlot38 = 0x7f070230;
    public static final int dimenSlot39 = 0x7f0702d9;
    public static final int dimenSlot40 = 0x7f070253;
    public static final int dimenSlot41 = 0x7f070091;
    public static final int dimenSlot42 = 0x7f070269;
    public static final int dimenSlot43 = 0x7f070222;
    public static final int dimenSlot44 = 0x7f0701ff;
    public static final int dimenSlot45 = 0x7f0702da;
    public static final int dimenSlot46 = 0x7f0702a2;
    public static final int dimenSlot47 = 0x7f070281;
    public static final int dimenSlot48 = 0x7f07022b;
    public static final int dimenSlot49 = 0x7f070259;
    public static final int dimenSlot50 = 0x7f070207;
    public static final int dimenSlot51 = 0x7f07026b;
    /**
     * No two fields in this class share a value.
     */
    public static final int dimenSlot52 = 0x7f070229;
}
