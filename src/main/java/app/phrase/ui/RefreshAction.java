package app.phrase.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RefreshAction extends Lambda<Unit> implements Function0<Unit> {
    public final PhraseFragment fragment;

    public RefreshAction(PhraseFragment phraseFragment) {
        super(0);
        this.fragment = phraseFragment;
    }

    @Override
    public Unit invoke() {
        refresh();
        return Unit.INSTANCE;
    }

    public final void refresh() {
        PhraseFragment.getHandlerOf(fragment).sendEmptyMessageDelayed(1, 3000L);
    }
}
