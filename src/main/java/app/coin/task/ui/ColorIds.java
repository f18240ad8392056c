package app.coin.task.ui;

import app.R;

public final class ColorIds {
    public static final int COLOR_TEXT_HIGHLIGHT = R.color.task_accent_red;
}
