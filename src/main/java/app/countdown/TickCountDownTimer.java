package app.countdown;

import android.os.CountDownTimer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * 固定间隔时间的计时器
 */
public final class TickCountDownTimer extends CountDownTimer {

    public final Function1<Long, Unit> tickCallback;
    public final Function0<Unit> finishCallback;

    public TickCountDownTimer(long millisInFuture, long countDownInterval, Function1<? super Long, Unit> tickCallback, Function0<Unit> finishCallback) {
        super(millisInFuture, countDownInterval);
        this.tickCallback = (Function1<Long, Unit>) tickCallback;
        this.finishCallback = finishCallback;
    }

    @Override
    public void onFinish() {
        if (this.finishCallback != null) {
            this.finishCallback.invoke();
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // 剩余时间中不足一分钟部分的秒数
        long seconds = millisUntilFinished % (60 * 1000) / 1000;
        if (this.tickCallback != null) {
            this.tickCallback.invoke(seconds);
        }
    }
}
