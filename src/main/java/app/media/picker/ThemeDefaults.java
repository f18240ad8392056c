package app.media.picker;

import app.R;

// Default theme of a picker request (the light picker theme).
public final class ThemeDefaults {
    public static final int defaultTheme = R.style.PickerTheme_Light;
}
