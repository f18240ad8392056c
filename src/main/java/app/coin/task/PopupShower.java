package app.coin.task;

import android.app.Activity;

import app.activity.ActivityStack;
import app.analytics.events.Channels;
import app.coin.sign.DailyStamp;
import app.startup.StringDecoder;
import promotion.dialog.TaskDialogHelper;

public final class PopupShower {
    public static final PopupShower INSTANCE;

    public final void show(int source) {
        if (Channels.homeChannel().isTaskEnabled() && !DailyStamp.instance.checkDailyFlag() && ActivityStack.holder.get().isVisible()) {
            Activity topActivity = ActivityStack.holder.get().getTopActivity();
            if (topActivity != null && !topActivity.isFinishing() && !topActivity.isDestroyed() && TaskStats.INSTANCE.getMode() != 1) {
                TaskDialogHelper.showDialog$default(TaskDialogHelper.INSTANCE, topActivity, null, 2, null);
            }
        }
    }

    public final void showLater(int i) {
        show(i);
    }

    static {
        StringDecoder.decode("");
        INSTANCE = new PopupShower();
    }
}
