package com.weldeza.stepcount.splash;

public final class StringIds {
    public static final int ID_0563 = 2131297635;
    public static final int ID_0560 = 2131297632;
    public static final int ID_055D = 2131297629;
    public static final int ID_0562 = 2131297634;
    public static final int ID_055B = 2131297627;
    public static final int ID_055F = 2131297631;
    public static final int ID_055C = 2131297628;
    public static final int ID_055E = 2131297630;
}
