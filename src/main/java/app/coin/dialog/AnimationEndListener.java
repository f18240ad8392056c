package app.coin.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.widget.TextView;

import app.startup.StringDecoder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AnimationEndListener extends AnimatorListenerAdapter {
    public final TextView view;
    public final Function0<Unit> onEnd;

    public AnimationEndListener(TextView view, Function0<Unit> onEnd) {
        super();
        this.view = view;
        this.onEnd = onEnd;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        view.setText(StringDecoder.decode("Xw=="));
        Function0<Unit> onEnd = this.onEnd;
        if (onEnd != null) {
            onEnd.invoke();
        }
    }
}
