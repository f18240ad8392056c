package app.core.main.ads.view.check;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import app.core.main.ads.manager.AdManager;

/**
 * The native ad view the ad channel hands out (app.ads.LayoutIds.screenLayoutId): puts an ad in it
 * while its activity is alive, and takes it out again.
 */
public final class AdViewChecker {

    public static final Companion Companion = new Companion();

    private static final AdViewChecker instance = new AdViewChecker();

    public static final class Companion {
        private Companion() {
        }

        public AdViewChecker getInstance() {
            return instance;
        }
    }

    /** Loads an ad into the view; false when the view or its activity cannot take one. */
    public boolean checkViewInContext(Context context, Activity activity, View adView) {
        if (context == null || !usable(activity) || !(adView instanceof ViewGroup)) return false;
        AdManager.INSTANCE.loadAd("", (ViewGroup) adView, 0);
        return true;
    }

    /** Takes the ad out of the view; false when there was none. */
    public boolean checkView(Activity activity, View adView) {
        if (!(adView instanceof ViewGroup)) return false;
        ViewGroup group = (ViewGroup) adView;
        boolean had = group.getChildCount() > 0;
        group.removeAllViews();
        return had;
    }

    private static boolean usable(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }
}
