package app.activity2;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A {@link ProgressBar} that can be animated from
 * 0 to 100 over an arbitrary amount of time.
 */
public final class AnimatedProgressBar extends ProgressBar {
    /**
     * Represents the animator's state
     */
    static final int IDLE = 0;
    static final int ACTIVE = 1;
    static final int PAUSED = 2;

    public ValueAnimator animator;
    public int state, progress;

    static {
        new Companion(null);
    }

    public AnimatedProgressBar(Context context, AttributeSet attributeSet, int defaultStyle) {
        super(context, attributeSet, defaultStyle);
        new LinkedHashMap<>();
    }

    public AnimatedProgressBar(Context context, AttributeSet attributeSet)
    { this(context, attributeSet, 0); }

    /**
     * Starts the progress bar animation from 0 to 100
     * over the given {@code duration} in milliseconds.
     */
    public final void startAnimation(long duration, Function0<Unit> onEnd) {
        // Cancel previous animation, if it exists
        ValueAnimator currentAnimator = animator;
        if (currentAnimator != null) {
            currentAnimator.cancel();
        }

        animator = ValueAnimator.ofInt(100);

        final ValueAnimator currentAnimator1 = this.animator;
        if (currentAnimator1 != null) {
            currentAnimator1.setDuration(duration);
        }

        final ValueAnimator animator1 = this.animator;
        if (animator1 != null) {
            animator1.addUpdateListener(animatorValue -> onAnimationUpdate(this, animatorValue));
        }

        final ValueAnimator animator2 = this.animator;
        if (animator2 != null) {
            animator2.addListener(new ProgressAnimatorListener(onEnd, this));
        }

        final ValueAnimator animator3 = this.animator;
        if (animator3 != null) {
            animator3.start();
        }

    }

    /**
     * Pauses the progress bar animation
     */
    public final void pauseAnimation() {
        if (state != ACTIVE) {
            return;
        }
        state = PAUSED;
        final ValueAnimator animator2 = animator;
        if (animator2 != null) {
            animator2.pause();
        }
    }

    /**
     * Continues the animation from where we left
     */
    public final void resumeAnimation() {
        if (state != PAUSED) {
            return;
        }
        state = ACTIVE;
        final ValueAnimator animator2 = animator;
        if (animator2 != null) {
            animator2.resume();
        }
    }

    /**
     * Clears the animated progress bar.
     */
    public final void clearAnimator() {
        state = IDLE;
        final ValueAnimator animator1 = animator;
        if (animator1 != null) {
            animator1.cancel();
        }
        animator = (ValueAnimator) null;
    }

    /**
     * Resets the progress bar state to its initial values
     */
    public final void reset() {
        state = IDLE;
        setProgress(0);
        final ValueAnimator animator1 = animator;
        if (animator1 != null) {
            animator1.cancel();
        }

        animator = (ValueAnimator) null;
    }

    public static final void setState(AnimatedProgressBar receiver, int newState) {
        receiver.state = newState;
    }

    public static final void onAnimationUpdate(AnimatedProgressBar receiver, ValueAnimator valueAnimator) {
        final Object value = valueAnimator.getAnimatedValue();
        final int progressValue = (Integer) value;
        if (Build.VERSION.SDK_INT >= 24) {
            receiver.setProgress(progressValue, true);
        } else {
            receiver.setProgress(progressValue);
        }
        receiver.progress = progressValue;
    }

    /**
     * Internal companion object
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

}
