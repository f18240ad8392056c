/*
 * Holds the single int constant mainLayout, an id in the 0x7f06 range.
 */
package app.resources3;

public final class LayoutIds {
  public static final int mainLayout = 0x7f0602d3;
}
