package com.weldeza.stepcount.splash;

public final class ResIds7f10 {
    public static final int ID_0141 = 2131755329;
    public static final int ID_0146 = 2131755334;
    public static final int ID_0144 = 2131755332;
    public static final int ID_0142 = 2131755330;
}
