package app.log.ui;

public final class StyleRes2 {
    public static final int STYLE_1 = 2131821354;
    public static final int STYLE_2 = 2131821724;
    public static final int STYLE_3 = 2131821353;
}
