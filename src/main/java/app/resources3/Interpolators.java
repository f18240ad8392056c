/*
 * Provides one shared Interpolator, a quintic ease-out curve built once in the static initializer
 * when the class is first loaded.
 */
package app.resources3;

import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

public class Interpolators {
    /**
     * Maps 0 to 0 and 1 to 1, rising fast and then flattening: at t = 0.5 it gives (-0.5)^5 + 1 =
     * 0.96875.
     */
    public static final Interpolator easeOutQuint;

    static {
        new LinearInterpolator();
        new FastOutSlowInInterpolator();
        new FastOutLinearInInterpolator();
        new LinearOutSlowInInterpolator();
        new DecelerateInterpolator();
        new AccelerateInterpolator();
        new AccelerateDecelerateInterpolator();
        easeOutQuint = new Interpolator() {
            @Override
            public float getInterpolation(float t) {
                // Quintic ease-out: (t - 1)^5 + 1
                float shifted = t - 1.0f;
                // Inputs outside 0..1 are not clamped; t = 2 gives 1^5 + 1 = 2.
                return shifted * shifted * shifted * shifted * shifted + 1.0f;
            }
        };
    }
}
