package com.weldeza.stepcount.splash;

public final class ResIds7f06 {
    public static final int ID_0305 = 2131100421;
    public static final int ID_0302 = 2131100418;
}
