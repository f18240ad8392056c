package media.select.picker;

import app.R;

// Dimensions of the picker: folder thumbnail size and grid gap.
public final class PickerDimens {
    public static final int FOLDER_SIZE = R.dimen.picker_folder_size;
    public static final int ITEM_SPACING = R.dimen.picker_item_spacing;
}
