package app.coin.task.ui;

import app.R;

public final class StyleIds {
    public static final int STRING_TITLE = R.string.task_title;

    public static final int STRING_HINT = R.string.task_empty;
}
