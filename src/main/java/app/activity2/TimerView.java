package app.activity2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Countdown ring of the coin dialog: it empties while it is shown, then runs its finish action (the dialog closes). */
public final class TimerView extends View {
    private static final long DURATION = 3000L;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private final ValueAnimator animator = ValueAnimator.ofFloat(1f, 0f).setDuration(DURATION);
    private Function0<Unit> onFinished;
    private boolean cancelled;

    public TimerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
        paint.setColor(Color.WHITE);
        animator.addUpdateListener(animation -> invalidate());
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled && onFinished != null) {
                    onFinished.invoke();
                }
            }
        });
    }

    public void setOnFinished(Function0<Unit> onFinished) {
        this.onFinished = onFinished;
    }

    public void cancel() {
        cancelled = true;
        animator.cancel();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        cancelled = false;
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        cancel();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = paint.getStrokeWidth() / 2;
        bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawArc(bounds, -90f, 360f * (Float) animator.getAnimatedValue(), false, paint);
    }
}
