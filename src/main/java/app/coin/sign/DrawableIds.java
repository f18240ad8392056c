package app.coin.sign;

import app.R;

public final class DrawableIds {
    public static final int bg_sign_days_full = R.drawable.bg_sign_days_full;
    public static final int ic_fly_coin = R.drawable.ic_fly_coin;
    public static final int earnTabIcon = R.drawable.earn_tab_icon;
    public static final int earnTabIconSelected = R.drawable.earn_tab_icon_selected;
    public static final int mineTabIcon = R.drawable.mine_tab_icon;
    public static final int mineTabIconSelected = R.drawable.mine_tab_icon_selected;
    public static final int phraseTabIcon = R.drawable.phrase_tab_icon;
    public static final int taskTabIcon = R.drawable.task_tab_icon;
    public static final int taskTabIconSelected = R.drawable.task_tab_icon_selected;
}
