package app.ui.common;

import app.R;

public final class ViewIds {
    public static final int loadingView;
    public static final int emptyView;
    public static final int errorView;
    public static final int titleView;
    public static final int progressBar;
    public static final int contentView;
    public static final int retryButton;
    public static final int recyclerView;
    public static final int refreshLayout;
    public static final int toolbarTitle;
    public static final int appBar;
    public static final int swipeRefresh;
    public static final int tabLayout;
    public static final int viewPager;

    static {
        loadingView = 2131296667;
        emptyView = 2131296664;
        errorView = 2131296662;
        titleView = 2131296710;
        progressBar = 2131296669;
        contentView = 2131296663;
        retryButton = 2131296666;
        recyclerView = 2131296692;
        refreshLayout = 2131296665;
        toolbarTitle = 2131297458;
        appBar = 2131296449;
        swipeRefresh = 2131296668;
        tabLayout = 2131296694;
        viewPager = 2131297839;
    }

    // Names the callers use
    public static final int label_background = R.id.label_background;
    public static final int label_text = R.id.label_text;
    public static final int item_1 = R.id.item_1;
    public static final int item_2 = R.id.item_2;
    public static final int item_3 = R.id.item_3;
    public static final int item_4 = R.id.item_4;
    public static final int item_5 = R.id.item_5;
    public static final int item_6 = R.id.item_6;
    public static final int item_7 = R.id.item_7;
    public static final int item_8 = R.id.item_8;
    public static final int action_image = R.id.action_image;
}
