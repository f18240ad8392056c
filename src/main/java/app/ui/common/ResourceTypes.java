package app.ui.common;

import app.R;

public final class ResourceTypes {
    public static final int typeBanner;
    public static final int typeDivider;
    public static final int typeHeader;
    public static final int typeFooter;
    public static final int typeEmpty;
    public static final int typeError;
    public static final int typeLoading;
    public static final int typeContent;
    public static final int typeRetry;
    public static final int typeList;
    public static final int typeGrid;
    public static final int typeTab;
    public static final int typeTitle;
    public static final int typeNone;
    public static final int typeSingle;
    public static final int typeSwipe;
    public static final int typeMenu;
    public static final int typeFooterMore;
    public static final int[] styleableIds;
    public static final int[] themeIds;

    static {
        typeBanner = 4;
        typeDivider = 5;
        typeHeader = 3;
        typeFooter = 2;
        typeEmpty = 0;
        typeError = 10;
        typeLoading = 7;
        typeContent = 1;
        typeRetry = 4;
        typeList = 2;
        typeGrid = 8;
        typeTab = 3;
        typeTitle = 11;
        typeNone = 0;
        typeSingle = 1;
        typeSwipe = 6;
        typeMenu = 9;
        typeFooterMore = 12;

        styleableIds = new int[]{2130968913, 2130969319, 2130969320, 2130969504, 2130969505, 2130969506, 2130969507,
                2130969508, 2130969509, 2130969510, 2130969511, 2130969512, 2130970008};

        themeIds = new int[]{2130968825, 2130968826, 2130968827, 2130968828, 2130968829};
    }

    // Names the callers use
    public static final int[] RoundedImageView = R.styleable.RoundedImageView;
    public static final int RoundedImageView_radius = R.styleable.RoundedImageView_radius;
    public static final int RoundedImageView_leftTopRadius = R.styleable.RoundedImageView_leftTopRadius;
    public static final int RoundedImageView_rightTopRadius = R.styleable.RoundedImageView_rightTopRadius;
    public static final int RoundedImageView_leftBottomRadius = R.styleable.RoundedImageView_leftBottomRadius;
    public static final int RoundedImageView_rightBottomRadius = R.styleable.RoundedImageView_rightBottomRadius;
}
