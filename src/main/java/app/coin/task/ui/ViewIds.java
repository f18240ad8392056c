package app.coin.task.ui;

import app.R;

public final class ViewIds {
    public static final int ID_BANNER = R.id.task_top_banner;

    public static final int ID_SUBTITLE = R.id.task_top_banner_title;

    public static final int ID_IMAGE = R.id.task_item_image;

    public static final int ID_TEXT = R.id.task_item_text;

    public static final int ID_STATUS = R.id.task_item_status;

    public static final int ID_CONTAINER = R.id.task_bottom_banner;

    public static final int ID_BADGE = R.id.task_bottom_banner_title;

    public static final int ID_BUTTON = R.id.task_banner_button;

    public static final int ID_ROOT = R.id.task_fragment_root;

}
