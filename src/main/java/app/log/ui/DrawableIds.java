package app.log.ui;

import app.R;

/**
 * Drawable 资源 ID
 */
public final class DrawableIds {

    public static final int drawable01 = 2131231772;
    public static final int drawable02 = 2131231775;
    public static final int tab3SelectedIcon = 2131231726;
    public static final int drawable03 = 2131231837;
    public static final int drawable04 = 2131231840;
    public static final int drawable05 = 2131231754;
    public static final int drawable06 = 2131231776;
    public static final int tab1Icon = 2131231723;
    public static final int drawable07 = 2131231721;
    public static final int tab5Icon = 2131231731;
    public static final int drawable08 = 2131231774;
    public static final int tab2SelectedIcon = 2131231728;
    public static final int tab1SelectedIcon = 2131231722;
    public static final int tab4Icon = 2131231725;
    public static final int drawable09 = 2131231753;
    public static final int tab2Icon = 2131231729;
    public static final int drawable10 = 2131231773;
    public static final int tab4SelectedIcon = 2131231724;
    public static final int drawable11 = 2131231794;
    public static final int drawable12 = 2131231732;
    public static final int drawable13 = 2131231750;
    public static final int drawable14 = 2131231777;
    public static final int drawable15 = 2131231751;
    public static final int drawable16 = 2131231752;
    public static final int drawable17 = 2131231824;
    public static final int drawable18 = 2131231719;
    public static final int drawable19 = 2131231786;
    public static final int drawable20 = 2131231796;
    public static final int drawable21 = 2131231838;
    public static final int tab3Icon = 2131231727;
    public static final int drawable22 = 2131231778;
    public static final int tab5SelectedIcon = 2131231730;
    public static final int drawable23 = 2131231792;
    public static final int drawable24 = 2131231733;
    public static final int drawable25 = 2131231779;

    // Names the callers use
    public static final int moodIcon0 = R.drawable.moodIcon0;
    public static final int moodIcon1 = R.drawable.moodIcon1;
    public static final int moodIcon2 = R.drawable.moodIcon2;
    public static final int iconBackgroundStriped = R.drawable.iconBackgroundStriped;
    public static final int titleBackgroundStriped = R.drawable.titleBackgroundStriped;
    public static final int iconBackground = R.drawable.iconBackground;
    public static final int titleBackground = R.drawable.titleBackground;
    public static final int chart_fill = R.drawable.chart_fill;
    public static final int ic_page_first_normal = R.drawable.ic_page_first_normal;
    public static final int ic_page_first_selected = R.drawable.ic_page_first_selected;
    public static final int ic_page_second_normal = R.drawable.ic_page_second_normal;
    public static final int ic_page_second_selected = R.drawable.ic_page_second_selected;
    public static final int ic_page_third_normal = R.drawable.ic_page_third_normal;
    public static final int ic_page_third_selected = R.drawable.ic_page_third_selected;
    public static final int ic_page_fourth_normal = R.drawable.ic_page_fourth_normal;
    public static final int ic_page_fourth_selected = R.drawable.ic_page_fourth_selected;
    public static final int ic_tab_first_normal = R.drawable.ic_tab_first_normal;
    public static final int ic_tab_second_normal = R.drawable.ic_tab_second_normal;
    public static final int ic_tab_third_normal = R.drawable.ic_tab_third_normal;
    public static final int ic_tab_fourth_normal = R.drawable.ic_tab_fourth_normal;
    public static final int ic_tab_first_selected = R.drawable.ic_tab_first_selected;
    public static final int ic_tab_second_selected = R.drawable.ic_tab_second_selected;
    public static final int ic_tab_third_selected = R.drawable.ic_tab_third_selected;
    public static final int ic_tab_fourth_selected = R.drawable.ic_tab_fourth_selected;
    public static final int usedButtonBackground = R.drawable.usedButtonBackground;
    public static final int usedIcon = R.drawable.usedIcon;
    public static final int ic_first_mode_normal = R.drawable.ic_first_mode_normal;
    public static final int ic_second_mode_normal = R.drawable.ic_second_mode_normal;
    public static final int ic_first_mode_checked = R.drawable.ic_first_mode_checked;
    public static final int ic_second_mode_checked = R.drawable.ic_second_mode_checked;
    public static final int bg_day_selected = R.drawable.bg_day_selected;
}
