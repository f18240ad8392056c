package app.coin.sign;

import app.R;

public final class StyleIds {
    public static final int styleId01 = 2131755114;
    public static final int styleId02 = 2131755112;
    public static final int styleId03 = 2131755113;
    public static final int styleId04 = 2131755117;
    public static final int styleId05 = 2131755115;
    public static final int styleId06 = 2131755088;

    public static final int earnTabTitle = R.string.earnTabTitle;
    public static final int exitHint = R.string.exitHint;
    public static final int mineTabTitle = R.string.mineTabTitle;
    public static final int phraseTabTitle = R.string.phraseTabTitle;
    public static final int taskTabTitle = R.string.taskTabTitle;
    public static final int toastStyle = R.string.toastStyle;
}
