package app.phrase.ui;

public final class StringIds {
    public static final int emptyText;
    public static final int hintText;
    public static final int nicknameFormat;
    public static final int subtitleText;
    public static final int titleText;

    static {
        nicknameFormat = 2131755286;
        titleText = 2131755287;
        subtitleText = 2131755288;
        hintText = 2131755293;
        emptyText = 2131755294;
    }
}
