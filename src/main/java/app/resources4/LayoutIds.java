/*
 * One int constant, contentLayout, copied into reading classes at compile time.
 */
package app.resources4;

public final class LayoutIds{
public static final int contentLayout=2131623936;
}
