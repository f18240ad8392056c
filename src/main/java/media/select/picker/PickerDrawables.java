package media.select.picker;

import app.R;

// Default placeholder/error drawable of the picker adapters.
public final class PickerDrawables {
    public static final int DEFAULT_RES_ID = R.drawable.picker_placeholder;
}
