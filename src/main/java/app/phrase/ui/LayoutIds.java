package app.phrase.ui;

import app.R;

public final class LayoutIds {
    public static final int layoutBlankItem;
    public static final int layoutLoading;
    public static final int layoutPhraseItem;
    public static final int layoutUserItem;

    static {
        layoutLoading = 2131493165;
        layoutPhraseItem = 2131493166;
        layoutUserItem = 2131493167;
        layoutBlankItem = 2131493168;
    }

    // Names the callers use
    public static final int fragmentPhrase = R.layout.fragmentPhrase;
}
