/*
 * Holds the single int constant icon, an id in the 0x7f08 range.
 */
package app.resources3;

public final class DrawableIds {
  public static final int icon = 0x7f0802f4;
}
