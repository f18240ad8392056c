package media.select.picker;

import app.R;

// View ids of the picker's folder row (FolderListAdapter).
public final class PickerIds {
    public static final int ID_COVER = R.id.picker_folder_cover;
    public static final int ID_NAME = R.id.picker_folder_name;
    public static final int ID_SIZE = R.id.picker_folder_size;
    public static final int ID_INDICATOR = R.id.picker_folder_indicator;
}
