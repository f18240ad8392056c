package app.log.ui;

import app.R;

/**
 * 尺寸资源 ID
 */
public final class DimenIds {

    public static final int value = 2131166003;

    // Names the callers use
    public static final int dialogWidth = R.dimen.dialogWidth;
}
