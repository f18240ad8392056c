/*
 * Holds four int constants that share the high half 0x7f09 and differ only in their low bits.
 */
package app.resources3;

public final class StringIds {
  public static final int id04dc = 0x7f0904dc;
  public static final int id04d9 = 0x7f0904d9;
  public static final int id04da = 0x7f0904da;
  public static final int id04d8 = 0x7f0904d8;
}
