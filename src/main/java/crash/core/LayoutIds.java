package crash.core;

public final class LayoutIds {
    public static final int rootId;

    static {
        rootId = 2131493081;
    }
}
