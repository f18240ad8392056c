package app.log.ui;

import app.R;

public final class AttrRes {
    public static final int ATTR_1 = 12;
    public static final int ATTR_2 = 18;
    public static final int ATTR_3 = 21;
    public static final int ATTR_4 = 5;
    public static final int ATTR_5 = 7;
    public static final int ATTR_6 = 5;
    public static final int ATTR_7 = 9;
    public static final int ATTR_8 = 17;
    public static final int ATTR_9 = 10;
    public static final int ATTR_10 = 22;
    public static final int ATTR_11 = 2;
    public static final int ATTR_12 = 11;
    public static final int ATTR_13 = 0;
    public static final int ATTR_14 = 4;
    public static final int ATTR_15 = 10;
    public static final int ATTR_16 = 20;
    public static final int ATTR_17 = 7;
    public static final int ATTR_18 = 1;
    public static final int ATTR_19 = 4;
    public static final int ATTR_20 = 16;
    public static final int ATTR_21 = 13;
    public static final int ATTR_22 = 8;
    public static final int ATTR_23 = 19;
    public static final int ATTR_24 = 3;
    public static final int ATTR_25 = 3;
    public static final int ATTR_26 = 9;
    public static final int ATTR_27 = 4;
    public static final int ATTR_28 = 11;
    public static final int ATTR_29 = 11;
    public static final int ATTR_30 = 13;
    public static final int ATTR_31 = 14;
    public static final int ATTR_32 = 16;
    public static final int ATTR_33 = 14;
    public static final int ATTR_34 = 15;
    public static final int ATTR_35 = 6;
    public static final int ATTR_36 = 2;
    public static final int ATTR_37 = 5;
    public static final int ATTR_38 = 6;
    public static final int ATTR_39 = 8;
    public static final int ATTR_40 = 6;
    public static final int ATTR_41 = 15;
    public static final int ATTR_42 = 0;
    public static final int ATTR_43 = 9;
    public static final int ATTR_44 = 8;
    public static final int ATTR_45 = 2;
    public static final int ATTR_46 = 18;
    public static final int ATTR_47 = 3;
    public static final int ATTR_48 = 10;
    public static final int ATTR_49 = 12;
    public static final int ATTR_50 = 17;
    public static final int ATTR_51 = 1;
    public static final int[] ATTRS_1 = {2130970257, 2130970258, 2130970259, 2130970260, 2130970261, 2130970262, 2130970267, 2130970268, 2130970269, 2130970270, 2130970271, 2130970274, 2130970275, 2130970282, 2130970286, 2130970290, 2130970291, 2130970292, 2130970297, 2130970298, 2130970299, 2130970305, 2130970309};
    public static final int[] ATTRS_2 = {2130970256, 2130970272, 2130970276, 2130970277, 2130970278, 2130970279, 2130970280, 2130970281, 2130970283, 2130970284, 2130970285, 2130970288, 2130970293, 2130970294, 2130970295, 2130970296, 2130970300, 2130970301, 2130970302};
    public static final int[] ATTRS_3 = {2130970263, 2130970264, 2130970265, 2130970266, 2130970273, 2130970287, 2130970289, 2130970303, 2130970304, 2130970306, 2130970307, 2130970308};

    // Names the callers use
    public static final int[] AttrViewPager = R.styleable.AttrViewPager;
    public static final int AttrViewPager_pageCount = R.styleable.AttrViewPager_pageCount;
}
