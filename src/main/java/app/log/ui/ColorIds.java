package app.log.ui;

import app.R;

/**
 * 本 App 使用的颜色资源 ID
 */
public final class ColorIds {

    public static final int color01 = 2131100484;
    public static final int color02 = 2131100455;
    public static final int color03 = 2131100483;
    public static final int tabSelectedColor = 2131099743;
    /** 首页 TabBar 背景色 */
    public static final int defaultTabColor = 2131099725;
    public static final int color04 = 2131100464;
    public static final int color05 = 2131100460;
    public static final int tabUnselectedColor = 2131099742;
    public static final int color06 = 2131100452;
    public static final int color07 = 2131100482;
    public static final int color08 = 2131100462;
    /** 选中非首页 Tab 时的高亮色 */
    public static final int highlightTabColor = 2131100447;
    public static final int color09 = 2131100465;
    public static final int color10 = 2131100468;
    public static final int color11 = 2131100478;
    public static final int color12 = 2131100479;
    public static final int color13 = 2131099723;
    public static final int color14 = 2131100458;
    public static final int color15 = 2131100463;
    public static final int color16 = 2131100466;

    // Names the callers use
    public static final int stripedText = R.color.stripedText;
    public static final int defaultText = R.color.defaultText;
    public static final int axis_label = R.color.axis_label;
    public static final int COLOR_SEGMENT_1 = R.color.COLOR_SEGMENT_1;
    public static final int COLOR_SEGMENT_2 = R.color.COLOR_SEGMENT_2;
    public static final int COLOR_SEGMENT_3 = R.color.COLOR_SEGMENT_3;
    public static final int COLOR_SEGMENT_4 = R.color.COLOR_SEGMENT_4;
    public static final int COLOR_KNOB = R.color.COLOR_KNOB;
    public static final int COLOR_SCALE_TEXT = R.color.COLOR_SCALE_TEXT;
    public static final int COLOR_LABEL = R.color.COLOR_LABEL;
    public static final int tab_text_normal = R.color.tab_text_normal;
    public static final int tab_text_selected = R.color.tab_text_selected;
    public static final int usedTextColor = R.color.usedTextColor;
}
