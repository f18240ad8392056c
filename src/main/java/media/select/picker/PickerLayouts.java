package media.select.picker;

import app.R;

// Layouts of the picker's folder rows and grid tiles.
public final class PickerLayouts {
    public static final int ITEM_FOLDER = R.layout.picker_item_folder;
    public static final int ITEM_CAMERA = R.layout.picker_item_camera;
    public static final int ITEM_IMAGE = R.layout.picker_item_image;
}
