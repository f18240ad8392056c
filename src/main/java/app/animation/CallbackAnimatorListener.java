package app.animation;

import android.animation.Animator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

public class CallbackAnimatorListener implements Animator.AnimatorListener {

   public final Function1<Animator, Unit> repeatCallback;

   public final Function1<Animator, Unit> endCallback;

   public final Function1<Animator, Unit> cancelCallback;

   public final Function1<Animator, Unit> startCallback;

   public CallbackAnimatorListener(Function1<? super Animator, Unit> function1, Function1<? super Animator, Unit> function12, Function1<? super Animator, Unit> function13, Function1<? super Animator, Unit> function14) {
      this.repeatCallback = (Function1<Animator, Unit>) function1;
      this.endCallback = (Function1<Animator, Unit>) function12;
      this.cancelCallback = (Function1<Animator, Unit>) function13;
      this.startCallback = (Function1<Animator, Unit>) function14;
   }

   public CallbackAnimatorListener(Function1 function1, Function1 function12, Function1 function13, Function1 function14, int i, DefaultConstructorMarker defaultConstructorMarker) {
      this((i & 1) != 0 ? null : function1, (i & 2) != 0 ? null : function12, (i & 4) != 0 ? null : function13, (i & 8) != 0 ? null : function14);
   }

   @Override
   public void onAnimationCancel(Animator animator) {
      Function1<Animator, Unit> function1 = this.cancelCallback;
      if (function1 != null) {
         function1.invoke(animator);
      }
   }

   @Override
   public void onAnimationEnd(Animator animator) {
      Function1<Animator, Unit> function1 = this.endCallback;
      if (function1 != null) {
         function1.invoke(animator);
      }
   }

   @Override
   public void onAnimationRepeat(Animator animator) {
      Function1<Animator, Unit> function1 = this.repeatCallback;
      if (function1 != null) {
         function1.invoke(animator);
      }
   }

   @Override
   public void onAnimationStart(Animator animator) {
      Function1<Animator, Unit> function1 = this.startCallback;
      if (function1 != null) {
         function1.invoke(animator);
      }
   }
}
