/*
 * Groups integer attribute ids into four int arrays and defines named positions for indexing them.
 * Each array is in ascending order. The index constants only make sense as positions, so
 * inserting, removing or reordering an entry shifts what every later index reads. The arrays are
 * static final references, but their elements can still be written.
 */
package app.resources3;

/** Styleable attribute arrays and indices into them. */
public final class AttrIds {
  /**
   * Every index constant here lies between 0 and 33, so each fits themeAttrs. Only those up to 8
   * fit layoutAttrs, and only 0 and 1 fit textAttrs or iconAttrs.
   */
  public static final int index1 = 0x00000001;
  public static final int index18 = 0x00000012;
  public static final int index21 = 0x00000015;
  public static final int index5 = 0x00000005;
  public static final int index31 = 0x0000001f;
  public static final int index6 = 0x00000006;
  public static final int index33 = 0x00000021;
  public static final int index17 = 0x00000011;
  public static final int index22 = 0x00000016;
  public static final int index2 = 0x00000002;
  public static final int index0 = 0x00000000;
  /**
   * Several values repeat under suffixed names: index0, index0b, index0c and index0d are all 0, so
   * one position can be reached through more than one name.
   */
  public static final int index0b = 0x00000000;
  public static final int index5b = 0x00000005;
  public static final int index10 = 0x0000000a;
  public static final int index20 = 0x00000014;
  public static final int index2b = 0x00000002;
  public static final int index7 = 0x00000007;
  public static final int index1b = 0x00000001;
  public static final int index4 = 0x00000004;
  public static final int index16 = 0x00000010;
  public static final int index8 = 0x00000008;
  public static final int index19 = 0x00000013;
  public static final int index4b = 0x00000004;
  public static final int index3 = 0x00000003;
  public static final int index28 = 0x0000001c;
  public static final int index11 = 0x0000000b;
  public static final int index13 = 0x0000000d;
  public static final int index23 = 0x00000017;
  public static final int index14 = 0x0000000e;
  public static final int index0c = 0x00000000;
  public static final int index15 = 0x0000000f;
  public static final int index30 = 0x0000001e;
  public static final int index26 = 0x0000001a;
  public static final int index29 = 0x0000001d;
  public static final int index7b = 0x00000007;
  public static final int index32 = 0x00000020;
  public static final int index6b = 0x00000006;
  public static final int index1c = 0x00000001;
  public static final int index24 = 0x00000018;
  public static final int index9 = 0x00000009;
  public static final int index8b = 0x00000008;
  public static final int index3b = 0x00000003;
  public static final int index1d = 0x00000001;
  public static final int index27 = 0x0000001b;
  public static final int index12 = 0x0000000c;
  public static final int index0d = 0x00000000;
  public static final int index25 = 0x00000019;

  /**
   * This array has 34 entries, so its valid positions run from 0 to 33; index33 (0x21 = 33) reads
   * the last one.
   */
  public static final int[] themeAttrs = {
    16843039,
    16843040,
    16843071,
    16843072,
    2130969521,
    2130969522,
    2130969525,
    2130969526,
    2130969527,
    2130969528,
    2130969650,
    2130969660,
    2130969661,
    2130969662,
    2130969663,
    2130969680,
    2130969681,
    2130969682,
    2130969683,
    2130969684,
    2130969685,
    2130969711,
    2130969719,
    2130969720,
    2130969721,
    2130969722,
    2130969734,
    2130969735,
    2130969736,
    2130969894,
    2130969895,
    2130969896,
    2130969897,
    2130969918
  };

  /**
   * Two entries, like iconAttrs below, so only positions 0 and 1 are valid.
   */
  public static final int[] textAttrs = {16843173, 2130969670};

  public static final int[] iconAttrs = {2130969658, 2130969659};

  /**
   * Nine entries with positions 0 to 8; index8 is the highest constant that stays in range here.
   */
  public static final int[] layoutAttrs = {
    2130969519,
    2130969521,
    2130969522,
    2130969651,
    2130969711,
    2130969712,
    2130969713,
    2130969714,
    2130969715,
  };
}
