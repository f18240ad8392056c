package app.log.ui;

public final class StyleIds {
    public static final int STYLE_1 = 2131821354;
    public static final int STYLE_2 = 2131821724;
    public static final int STYLE_3 = 2131821353;
}
