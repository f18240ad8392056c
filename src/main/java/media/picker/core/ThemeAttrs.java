package media.picker.core;

import app.R;

// Theme attribute read by the picker toolbar.
public final class ThemeAttrs {
    public static final int navigationIconColor = R.attr.picker_navigationIconColor;
}
