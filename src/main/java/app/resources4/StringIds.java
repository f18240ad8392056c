/*
 * Six distinct int constants, declared out of numeric order; as compile-time constants they are
 * copied into each class that reads them.
 */
package app.resources4;

public final class StringIds{
public static final int labelTextSize=2131100317;
public static final int titleText=2131100268;
public static final int hintText=2131100294;
public static final int subtitleText=2131100321;
public static final int messageText=2131100318;
public static final int appName=2131099778;
}
