package app.coin.sign;

public final class ColorIds {
    public static final int colorA = 2131099744;
    public static final int colorB = 2131099743;
}
