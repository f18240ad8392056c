package app.coin.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FinishCallback extends Lambda implements Function0 {
    public final Function0<Unit> onFinish;

    public FinishCallback(Function0<Unit> callback) {
        super(0);
        this.onFinish = callback;
    }

    @Override
    public Object invoke() {
        callOnFinish();
        return Unit.INSTANCE;
    }

    public final void callOnFinish() {
        onFinish.invoke();
    }
}
