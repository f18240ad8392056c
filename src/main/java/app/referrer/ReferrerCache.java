package app.referrer;

import android.content.Context;
import android.text.TextUtils;

/** The app's install referrer, the package that installed it; kept once Android tells it. */
public final class ReferrerCache {
    private static volatile String referrer;

    private ReferrerCache() {
    }

    @SuppressWarnings("deprecation")
    public static String loadReferrer(Context context) {
        if (TextUtils.isEmpty(referrer)) {
            try {
                referrer = context.getPackageManager().getInstallerPackageName(context.getPackageName());
            } catch (RuntimeException ignored) {
            }
        }
        return referrer;
    }
}
