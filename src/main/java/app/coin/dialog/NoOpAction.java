package app.coin.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpAction extends Lambda implements Function0 {
    public static final NoOpAction INSTANCE = new NoOpAction();
    public NoOpAction() {
        super(0);
    }
    @Override
    public Object invoke() {
        noOp();
        return Unit.INSTANCE;
    }
    public final void noOp() {
    }
}
