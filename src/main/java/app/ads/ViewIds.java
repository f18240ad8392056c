package app.ads;

public final class ViewIds {
    public static final int imageId = 2131297877;
    public static final int progressId = 2131296682;
    public static final int closeId = 2131296561;
    public static final int cancelId = 2131296672;
    public static final int buttonId = 2131296714;
    public static final int textId = 2131296698;
    public static final int titleId = 2131296334;
    public static final int shareId = 2131297886;
}
