package app.animation;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;

import app.startup.StringDecoder;

import com.weldeza.stepcount.tools.HandlerUtilsKt;

import java.util.Arrays;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewAnimations {

   public static final ConcurrentHashMap<View, Animator> animators = new ConcurrentHashMap<>();

   public static final ConcurrentHashMap getAnimators() {
      return animators;
   }

   public static final void cancelAnimation(View view) {
      Intrinsics.checkNotNullParameter(view, StringDecoder.decode(""));
      if (animators.containsKey(view)) {
         animators.remove(view);
      }
   }

   public static void startPulse$default(View view, long j, float[] fArr, int i, Object obj) {
      if ((i & 1) != 0) {
         j = 1000;
      }
      if ((i & 2) != 0) {
         fArr = new float[]{1.0f, 0.9f, 0.8f, 0.9f, 1.0f, 1.1f, 1.2f, 1.1f, 1.0f};
      }
      startPulse(view, j, fArr);
   }

   public static final void startPulse(final View view, long j, float[] fArr) {
      Intrinsics.checkNotNullParameter(view, StringDecoder.decode(""));
      Intrinsics.checkNotNullParameter(fArr, StringDecoder.decode(""));
      if (animators.get(view) != null) {
         return;
      }

      final class RegisterAnimatorAction extends Lambda implements Function1 {
         public RegisterAnimatorAction() {
            super(1);
         }

         @Override
         public Object invoke(Object obj) {
            registerAnimator((ValueAnimator) obj);
            return Unit.INSTANCE;
         }

         public final void registerAnimator(ValueAnimator it) {
            Intrinsics.checkNotNullParameter(it, StringDecoder.decode(""));
            ViewAnimations.getAnimators().put(view, it);
         }
      }

      final class StartIfRegisteredAction extends Lambda implements Function1 {
         public StartIfRegisteredAction() {
            super(1);
         }

         @Override
         public Object invoke(Object obj) {
            startIfRegistered((ValueAnimator) obj);
            return Unit.INSTANCE;
         }

         // Replays the pulse after a short pause for as long as the view stays registered.
         public final void startIfRegistered(ValueAnimator it) {
            Intrinsics.checkNotNullParameter(it, StringDecoder.decode(""));
            if (ViewAnimations.getAnimators().get(view) == null) {
               return;
            }
            HandlerUtilsKt.runDelayed(300L, new AnimatorStarter(it));
         }
      }

      final class ScaleViewAction extends Lambda implements Function1 {
         public ScaleViewAction() {
            super(1);
         }

         @Override
         public Object invoke(Object obj) {
            applyScale(((Number) obj).floatValue());
            return Unit.INSTANCE;
         }

         public final void applyScale(float f) {
            view.setScaleX(f);
            view.setScaleY(f);
         }
      }

      AnimatorHelper.animate$default(AnimatorHelper.INSTANCE, j, null, new RegisterAnimatorAction(), new StartIfRegisteredAction(), new ScaleViewAction(), Arrays.copyOf(fArr, fArr.length), 2, null);
   }
}
