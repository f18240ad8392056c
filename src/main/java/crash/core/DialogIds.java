package crash.core;

public final class DialogIds {
    public static final int primaryButtonId;
    public static final int secondaryButtonId;

    static {
        primaryButtonId = 2131296468;
        secondaryButtonId = 2131296467;
    }
}
