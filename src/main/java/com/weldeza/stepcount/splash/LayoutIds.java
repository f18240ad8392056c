package com.weldeza.stepcount.splash;

public final class LayoutIds {
    public static final int LAYOUT_013F = 2131493183;
    public static final int LAYOUT_013E = 2131493182;
    public static final int LAYOUT_0140 = 2131493184;
}
