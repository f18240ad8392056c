package media.select.picker;

import app.R;

// Texts of the picker's folder list; ITEM_COUNT_FORMAT takes one int.
public final class PickerStrings {
    public static final int ALL_IMAGES_LABEL = R.string.picker_all_images;
    public static final int ALL_MEDIA_LABEL = R.string.picker_all_media;
    public static final int ITEM_COUNT_FORMAT = R.string.picker_item_count;
    public static final int EMPTY_FOLDER = R.string.picker_empty_folder;
}
