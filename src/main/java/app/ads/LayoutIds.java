package app.ads;

public final class LayoutIds {
    public static final int pageLayoutId = 2131492898;
    public static final int dialogLayoutId = 2131492896;
    public static final int screenLayoutId = 2131492897;
    public static final int itemLayoutId = 2131492895;
}
