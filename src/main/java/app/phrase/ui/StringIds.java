package app.phrase.ui;

import app.R;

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

    // Names the callers use
    public static final int stringLabelB = R.string.stringLabelB;
    public static final int stringLabelD = R.string.stringLabelD;
    public static final int stringLabelA = R.string.stringLabelA;
    public static final int stringLabelC = R.string.stringLabelC;
}
