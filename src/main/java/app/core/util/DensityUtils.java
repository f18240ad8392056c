package app.core.util;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import app.analytics.events.AppUtils;

/**
 * dp/sp to pixel conversions from the screen's DisplayMetrics.
 */
public final class DensityUtils {

    private DensityUtils() {
    }

    /** dp to whole pixels, with the screen's density. */
    public static int dpToPx(int dp) {
        return AppUtils.dpToPx(dp);
    }

    /** dp to pixels, with the density of the given context. */
    public static float dpToPx(Context context, int dp) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics);
    }

    /** sp to pixels, with the density and font scale of the given context. */
    public static float spToPx(Context context, int sp) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, metrics);
    }
}
