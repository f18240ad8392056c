/*
 * Holds thirty-six int constants named by slot number, with no methods or shared state. Code
 * anywhere can read them as plain ints, and they need no call order.
 */
package app.resources4;

// Generated resource id constants.
public final class AttrIds {
    /**
     * Each field is static final and set from a literal, so javac copies its value into every
     * class that reads it. A changed value reaches only those callers that are recompiled.
     */
    public static final int layoutSlot01 = 0x7f040328;
    public static final int layoutSlot02 = 0x7f040350;
    public static final int layoutSlot03 = 0x7f0400d6;
    public static final int layoutSlot04 = 0x7f04060e;
    public static final int layoutSlot05 = 0x7f040629;
    public static final int layoutSlot06 = 0x7f04031b;
    public static final int layoutSlot07 = 0x7f04035a;
    /**
     * The slot number gives a field's place in this class, not the order of its value;
     * layoutSlot08 holds a smaller value than layoutSlot07.
     */
    public static final int layoutSlot08 = 0x7f040097;
    public static final int layoutSlot09 = 0x7f04005a;
    public static final int layoutSlot10 = 0x7f0400f3;
    public static final int layoutSlot11 = 0x7f040334;
    public static final int layoutSlot12 = 0x7f0400e4;
    public static final int layoutSlot13 = 0x7f040073;
    public static final int layoutSlot14 = 0x7f0400b4;
    public static final int layoutSlot15 = 0x7f04031a;
    public static final int layoutSlot16 = 0x7f0400ea;
    public static final int layoutSlot17 = 0x7f040330;
    public static final int layoutSlot18 = 0x7f0400a5;
    public static final int layoutSlot19 = 0x7f04058f;
    public static final int layoutSlot20 = 0x7f040166;
    public static final int layoutSlot21 = 0x7f040169;
    public static final int layoutSlot22 = 0x7f04036d;
    public static final int layoutSlot23 = 0x7f04016a;
    public static final int layoutSlot24 = 0x7f0401fa;
    public static final int layoutSlot25 = 0x7f0405d6;
    public static final int layoutSlot26 = 0x7f040046;
    public static final int layoutSlot27 = 0x7f04058d;
    public static final int layoutSlot28 = 0x7f040590;
    public static final int layoutSlot29 = 0x7f040626;
    public static final int layoutSlot30 = 0x7f0400d7;
    public static final int layoutSlot31 = 0x7f040544;
    public static final int layoutSlot32 = 0x7f0400ef;
    public static final int layoutSlot33 = 0x7f04058e;
    public static final int layoutSlot34 = 0x7f04065c;
    public static final int layoutSlot35 = 0x7f040168;
    /**
     * All values here share their upper four hex digits, and no two fields hold the same value.
     */
    public static final int layoutSlot36 = 0x7f04058c;
}
