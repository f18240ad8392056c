package app.coin.sign;

import app.R;

public final class ColorIds {
    public static final int colorA = 2131099744;
    public static final int colorB = 2131099743;

    public static final int tabTextNormal = R.color.tabTextNormal;
    public static final int tabTextSelected = R.color.tabTextSelected;
}
