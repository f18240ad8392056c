package app.ui.common;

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

}
