package drabenex.lwb;

import android.app.Activity;
import android.content.Intent;

/**
 * The mine page's "tip" row: opens the phone-settings (keep-alive) guide, app.ui.ranking.RankActivity,
 * which nothing else starts. Named by class name so the row does not depend on that screen being built.
 */
public final class whwwcwwcu_2 {

    private whwwcwwcu_2() {
    }

    public static void wh(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        Intent intent = new Intent().setClassName(activity, "app.ui.ranking.RankActivity");
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(intent);
        }
    }
}
