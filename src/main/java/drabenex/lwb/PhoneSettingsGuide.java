package drabenex.lwb;

import android.app.Activity;
import android.content.Intent;

import app.ui.ranking.RankActivity;

/**
 * The mine page's "tip" row: opens the phone-settings (keep-alive) guide, app.ui.ranking.RankActivity,
 * which nothing else starts.
 */
public final class PhoneSettingsGuide {

    private PhoneSettingsGuide() {
    }

    public static void open(Activity activity) {
        activity.startActivity(new Intent(activity, RankActivity.class));
    }
}
