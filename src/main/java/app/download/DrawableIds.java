package app.download;

public final class DrawableIds {
    public static final int iconPlaceholder;
    public static final int iconError;

    static {
        iconPlaceholder = 2131231524;
        iconError = 2131231523;
    }
}
