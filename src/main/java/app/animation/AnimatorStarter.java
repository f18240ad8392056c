package app.animation;

import android.animation.ValueAnimator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AnimatorStarter extends Lambda implements Function0 {
   public final ValueAnimator animator;

   public AnimatorStarter(ValueAnimator valueAnimator) {
      super(0);
      this.animator = valueAnimator;
   }

   @Override
   public Object invoke() {
      startAnimator();
      return Unit.INSTANCE;
   }

   public final void startAnimator() {
      this.animator.start();
   }
}
