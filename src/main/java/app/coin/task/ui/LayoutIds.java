package app.coin.task.ui;

import app.R;

public final class LayoutIds {
    public static final int LAYOUT_ITEM = R.layout.task_list_cell;

    public static final int LAYOUT_FRAGMENT = R.layout.task_fragment;

}
