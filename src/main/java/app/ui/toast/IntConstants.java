package app.ui.toast;

/**
 * @description 整型常量
 */
public final class IntConstants {
    static {
        zero = 0;
        one = 1;
        two = 2;
        three = 3;
        five = 5;
        four = 4;
        six = 6;
        seven = 7;
        eight = 8;
        emptyIntArray = new int[]{};
    }

    public static final int zero;
    public static final int one;
    public static final int two;
    public static final int three;
    public static final int four;
    public static final int five;
    public static final int six;
    public static final int seven;
    public static final int eight;
    public static final int[] emptyIntArray;
}
