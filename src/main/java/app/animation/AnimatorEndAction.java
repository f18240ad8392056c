package app.animation;

import android.animation.Animator;
import android.animation.ValueAnimator;

import app.startup.StringDecoder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AnimatorEndAction extends Lambda implements Function1 {
   public final Function1<ValueAnimator, Unit> callback;
   public final ValueAnimator animator;

   public AnimatorEndAction(Function1<? super ValueAnimator, Unit> function1, ValueAnimator valueAnimator) {
      super(1);
      this.callback = (Function1<ValueAnimator, Unit>) function1;
      this.animator = valueAnimator;
   }

   @Override
   public Object invoke(Object obj) {
      invoke((Animator) obj);
      return Unit.INSTANCE;
   }

   public final void invoke(Animator it) {
      Function1<ValueAnimator, Unit> function1 = this.callback;
      if (function1 != null) {
         ValueAnimator duration = this.animator;
         Intrinsics.checkNotNullExpressionValue(duration, StringDecoder.decode(""));
         function1.invoke(duration);
      }
   }
}
