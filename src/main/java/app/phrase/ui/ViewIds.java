package app.phrase.ui;

public final class ViewIds {
    public static final int avatarImage;
    public static final int backButton;
    public static final int blankSlot0Bottom;
    public static final int blankSlot0Top;
    public static final int blankSlot1Bottom;
    public static final int blankSlot1Top;
    public static final int blankSlot2Bottom;
    public static final int blankSlot2Top;
    public static final int blankSlot3Bottom;
    public static final int blankSlot3Top;
    public static final int bottomBar;
    public static final int closeButton;
    public static final int contentRoot;
    public static final int counterText;
    public static final int footerView;
    public static final int headerView;
    public static final int nicknameText;
    public static final int progressBar;
    public static final int rootLayout;
    public static final int titleView;
    public static final int tipText;

    static {
        rootLayout = 2131296556;
        headerView = 2131296557;
        contentRoot = 2131296559;
        backButton = 2131296560;
        closeButton = 2131296673;
        titleView = 2131296674;
        counterText = 2131297555;
        bottomBar = 2131297753;
        blankSlot0Bottom = 2131296720;
        blankSlot1Bottom = 2131296717;
        blankSlot2Bottom = 2131296718;
        blankSlot3Bottom = 2131296721;
        blankSlot0Top = 2131297915;
        blankSlot1Top = 2131297913;
        blankSlot2Top = 2131297914;
        blankSlot3Top = 2131297916;
        avatarImage = 2131296689;
        nicknameText = 2131297826;
        tipText = 2131297785;
        footerView = 2131297754;
        progressBar = 2131297886;
    }
}
