package app.download;

/**
 * String resource ids.
 */
public final class StringIds {
    public static final int labelDone;
    public static final int labelPrimary;
    public static final int labelSecondary;
    public static final int labelOpen;
    public static final int labelCancel;
    public static final int labelRetry;

    static {
        labelDone = 2131755270;
        labelPrimary = 2131755104;
        labelSecondary = 2131755105;
        labelOpen = 2131755272;
        labelCancel = 2131755271;
        labelRetry = 2131755103;
    }
}
