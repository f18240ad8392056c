package crash.core;

import app.R;

public final class ResourceIds {
    public static final int bannerId;
    public static final int buttonPrimaryId;
    public static final int buttonSecondaryId;
    public static final int closeButtonId;
    public static final int contentId;
    public static final int footerId;
    public static final int headerId;
    public static final int iconId;
    public static final int imageId;
    public static final int messageId;
    public static final int progressId;
    public static final int summaryId;
    public static final int titleId;
    public static final int listId = R.string.crash_send;
    public static final int rootId = R.string.crash_dont_send;

    static {
        bannerId = 2131755096;
        buttonPrimaryId = 2131755102;
        buttonSecondaryId = 2131755097;
        closeButtonId = 2131755092;
        contentId = 2131755101;
        footerId = 2131755098;
        headerId = 2131755089;
        iconId = 2131755091;
        imageId = 2131755100;
        messageId = 2131755095;
        progressId = 2131755099;
        summaryId = 2131755093;
        titleId = 2131755090;
    }
}
