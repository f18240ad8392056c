package app.coin.task.ui;

import app.startup.StringDecoder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class TaskFinishCallback extends FunctionReferenceImpl implements Function0 {
    public TaskFinishCallback(Object coinTaskFragment) {
        super(0, coinTaskFragment, CoinTaskFragment.class, StringDecoder.decode(""), StringDecoder.decode(""), 0);
    }

    @Override
    public Unit invoke() {
        refresh();
        return Unit.INSTANCE;
    }

    public final void refresh() {
        ((CoinTaskFragment) this.receiver).refreshTasks();
    }
}
