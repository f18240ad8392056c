package drabenex.lwb;

import android.app.Activity;
import android.content.Intent;

import app.ui.ranking.RankActivity;

/**
 * The mine page's "tip" row: opens the phone-settings (keep-alive) guide, app.ui.ranking.RankActivity,
 * which nothing else starts.
 */
public final class whwwcwwcu_2 {

    private whwwcwwcu_2() {
    }

    public static void wh(Activity activity) {
        activity.startActivity(new Intent(activity, RankActivity.class));
    }
}
