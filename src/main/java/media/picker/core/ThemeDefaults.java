package media.picker.core;

import app.R;

// Light and dark themes of the picker activities.
public final class ThemeDefaults {
    public static final int LIGHT = R.style.PickerTheme_Light;
    public static final int DARK = R.style.PickerTheme_Dark;
}
