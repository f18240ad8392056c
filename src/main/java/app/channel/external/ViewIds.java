package app.channel.external;

import app.R;

/** View ids in the promo popup layouts. */
public final class ViewIds {
    public static final int dialogView = R.id.dialogView;
    public static final int headerView = R.id.headerView;
    public static final int progressView = R.id.progressView;
    public static final int buttonView = R.id.buttonView;
    public static final int contentView = R.id.contentView;
    public static final int listView = R.id.listView;
    public static final int titleView = R.id.titleView;
    public static final int toolbarView = R.id.toolbarView;
    public static final int iconView = R.id.iconView;
    public static final int footerView = R.id.footerView;
}
