package media.picker.core;

import app.R;

// Status and navigation bar colours of the picker activities.
public final class BarColors {
    public static final int BLACK = R.color.picker_black;
    public static final int WHITE = R.color.picker_white;
}
