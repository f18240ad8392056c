package app.activity2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProgressAnimatorListener extends AnimatorListenerAdapter {
    public final AnimatedProgressBar bar;
    public final Function0<Unit> callback;

    public ProgressAnimatorListener(
            Function0<Unit> callback,
            AnimatedProgressBar bar
    ) {
        this.callback = callback;
        this.bar = bar;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
        AnimatedProgressBar.setState(bar, AnimatedProgressBar.ACTIVE);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        Function0<Unit> onEnd = callback;
        if (onEnd != null) {
            onEnd.invoke();
        }
        AnimatedProgressBar.setState(bar, AnimatedProgressBar.IDLE);
    }

    @Override
    public void onAnimationResume(Animator animation) {
        super.onAnimationResume(animation);
        AnimatedProgressBar.setState(bar, AnimatedProgressBar.ACTIVE);
    }
}
