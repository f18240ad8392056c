package app.coin.task.ui;

import app.R;

public final class DrawableIds {
    public static final int IC_BADGE_OFF = R.drawable.task_badge_base;

    public static final int IC_DOWN = R.drawable.task_status_inactive;

    public static final int IC_UP = R.drawable.task_status_progress;

    public static final int IC_BADGE_ON = R.drawable.task_badge_boosted;
}
