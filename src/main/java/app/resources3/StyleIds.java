/*
 * Holds 21 int constants that all share the high half 0x7f04 and differ only in the low 16 bits,
 * for example 0x7f040000 and 0x7f0404de.
 */
package app.resources3;

public final class StyleIds {
  /**
   * Declaration order is not numeric order, so code here must not assume the constants are sorted.
   */
  public static final int attr04dd = 0x7f0404dd;
  public static final int attr03d0 = 0x7f0403d0;
  public static final int attr04dc = 0x7f0404dc;
  public static final int attr03ac = 0x7f0403ac;
  public static final int attr0003 = 0x7f040003;
  public static final int attr04c3 = 0x7f0404c3;
  public static final int attr0430 = 0x7f040430;
  public static final int attr03ab = 0x7f0403ab;
  public static final int attr03ce = 0x7f0403ce;
  public static final int attr04db = 0x7f0404db;
  public static final int attr0431 = 0x7f040431;
  public static final int attr04de = 0x7f0404de;
  public static final int attr03c6 = 0x7f0403c6;
  public static final int attr04cb = 0x7f0404cb;
  public static final int attr04d1 = 0x7f0404d1;
  public static final int attr04d2 = 0x7f0404d2;
  public static final int attr04da = 0x7f0404da;
  public static final int attr0000 = 0x7f040000;
  public static final int attr03d2 = 0x7f0403d2;
  public static final int attr0499 = 0x7f040499;
  public static final int attr04d0 = 0x7f0404d0;
}
