package app.ui.common;

import app.R;

public final class LayoutIds {
    public static final int itemLayout;
    public static final int headerLayout;
    public static final int footerLayout;
    public static final int emptyLayout;

    static {
        itemLayout = 2131492909;
        headerLayout = 2131492907;
        footerLayout = 2131492908;
        emptyLayout = 2131492906;
    }

    // Names the callers use
    public static final int label_item = R.layout.label_item;
    public static final int rotating_selector = R.layout.rotating_selector;
}
