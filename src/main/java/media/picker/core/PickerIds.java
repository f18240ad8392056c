package media.picker.core;

import app.R;

// View ids of a picker grid tile (MediaViewHolder) and the picker toolbar.
public final class PickerIds {
    public static final int thumbnail = R.id.picker_thumbnail;
    public static final int checkBox = R.id.picker_check_box;
    public static final int itemContainer = R.id.picker_item_container;
    public static final int videoIcon = R.id.picker_video_icon;
    public static final int duration = R.id.picker_duration;
    public static final int toolbar = R.id.picker_toolbar;
}
