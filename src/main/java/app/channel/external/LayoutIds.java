package app.channel.external;

import app.R;

/** Layouts of the out-of-app promo popups. */
public final class LayoutIds {
    /** CenterDialogActivity */
    public static final int headerLayout = R.layout.external_popup_center;
    /** TopDialogActivity */
    public static final int itemLayout = R.layout.external_popup_top;
    /** ThemedCountdownActivity */
    public static final int rootLayout = R.layout.external_popup_countdown;
}
