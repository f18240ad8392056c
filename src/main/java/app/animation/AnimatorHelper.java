package app.animation;

import android.animation.ValueAnimator;
import android.view.animation.Interpolator;

import app.startup.StringDecoder;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AnimatorHelper {

   public static final AnimatorHelper INSTANCE = new AnimatorHelper();

   // Each set bit in the mask replaces the matching argument with its default value.
   public static void animate$default(AnimatorHelper animatorHelper, long j, Interpolator interpolator, Function1 function1, Function1 function12, Function1 function13, float[] fArr, int i, Object obj) {
      if ((i & 1) != 0) {
         j = 700;
      }
      if ((i & 2) != 0) {
         interpolator = null;
      }
      if ((i & 4) != 0) {
         function1 = null;
      }
      if ((i & 8) != 0) {
         function12 = null;
      }
      if ((i & 16) != 0) {
         function13 = null;
      }
      animatorHelper.animate(j, interpolator, function1, function12, function13, fArr);
   }

   public static final void animate$lambda$3(Function1 function1, ValueAnimator valueAnimation) {
      if (function1 == null) {
         return;
      }
      Object animatedValue = valueAnimation.getAnimatedValue();

      if (animatedValue == null) {
         throw new NullPointerException(StringDecoder.decode(""));
      } else {
         function1.invoke(((Float) animatedValue).floatValue());
      }
   }

   public final void animate(long j, Interpolator interpolator, Function1<? super ValueAnimator, Unit> function1, Function1<? super ValueAnimator, Unit> function12, final Function1<? super Float, Unit> function13, float... values) {
      Intrinsics.checkNotNullParameter(values, StringDecoder.decode(""));
      ValueAnimator duration = ValueAnimator.ofFloat(Arrays.copyOf(values, values.length)).setDuration(j);
      duration.setInterpolator(interpolator);
      duration.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
         @Override
         public final void onAnimationUpdate(ValueAnimator valueAnimator) {
            Function1 function14 = function13;
            if (function14 != null) {
               Object animatedValue = valueAnimator.getAnimatedValue();

               if (animatedValue == null) {
                  throw new NullPointerException(StringDecoder.decode(""));
               }
               function14.invoke(((Float) animatedValue).floatValue());
            }
         }
      });
      duration.addListener(new CallbackAnimatorListener(null, new AnimatorEndAction(function12, duration), null, null, 13, null));
      if (function1 != null) {
         Intrinsics.checkNotNullExpressionValue(duration, StringDecoder.decode(""));
         function1.invoke(duration);
      }
      duration.start();
   }
}
