package promotion.timer;

import android.os.CountDownTimer;

public abstract class DefaultCountdownTimer extends CountDownTimer {
    protected DefaultCountdownTimer() {
        super(0L, 0L);
    }
}
