/*
 * Holds the settings a gallery picker screen runs with: column count, selection limits, camera and
 * multi-select switches, preselected paths, a request code, and placeholder, empty-state and theme
 * resources. Callers set values on the nested Builder and call build, whose constructor copies
 * each Builder value into the fields of a new config. Defaults live in the Builder: 4 columns, at
 * most 9 items, at least 1, request code 101, and image and theme resources from DrawableDefaults
 * and ThemeDefaults.
 */
package app.gallery;

import androidx.annotation.DrawableRes;
import androidx.annotation.StyleRes;

import app.media.model.ImageInfo;

import app.media.picker.DrawableDefaults;
import app.media.picker.ThemeDefaults;

import java.util.ArrayList;

public final class GalleryConfig {
    public int columnCount;
    @DrawableRes
    public int emptyRes;
    public boolean multiSelect;
    @DrawableRes
    public int placeholderRes;
    /**
     * Holds the same list object as the Builder, so later changes to that list show in the config.
     * It stays null unless the Builder field is assigned directly, as the Builder has no setter
     * for it.
     */
    public ArrayList<String> selectedPaths;
    public boolean showCamera;
    @StyleRes
    public int themeRes;
    /**
     * Nothing here checks maxCount against minSelect or zero, so a caller can build a config with
     * minSelect greater than maxCount.
     */
    public int maxCount;
    public int minSelect;
    public int requestCode;

    public static final class Builder {
        /**
         * The Builder fields are public, so values with no setter, such as minSelect, requestCode,
         * selectedPaths and showGif, can only be changed by assigning the field.
         */
        public int columnCount = 4;
        @DrawableRes
        public int emptyRes;
        public boolean multiSelect;
        @DrawableRes
        public int placeholderRes;
        public ArrayList<String> selectedPaths;
        public boolean showCamera;
        public boolean showGif;
        @StyleRes
        public int themeRes;
        public int maxCount = 9;
        public int minSelect = 1;
        public int requestCode = 101;
        public ArrayList<ImageInfo> decorations;

        public Builder() {
            // The placeholder and empty-state images start as the same default drawable but are
            // separate fields, so either can be changed alone.
            this.placeholderRes = this.emptyRes = DrawableDefaults.defaultImage;
            this.themeRes = ThemeDefaults.defaultTheme;
            this.decorations = new ArrayList<>();
        }

        public final int getRequestCode() {
            return this.requestCode;
        }

        public final int getPlaceholderRes() {
            return this.placeholderRes;
        }

        /**
         * Each setter returns the Builder for chaining, e.g. new
         * Builder().setMaxCount(1).setMultiSelect(false).build() gives a config with maxCount 1, 4
         * columns and request code 101.
         */
        public final GalleryConfig.Builder setMaxCount(int maxCount) {
            this.maxCount = maxCount;
            return this;
        }
    
        public final GalleryConfig.Builder setShowCamera(boolean showCamera) {
            this.showCamera = showCamera;
            return this;
        }
    
        public final ArrayList<ImageInfo> getDecorations() {
            return this.decorations;
        }
    
        public final int getThemeRes() {
            return this.themeRes;
        }
    
        public final ArrayList<String> getSelectedPaths() {
            return this.selectedPaths;
        }

        public final boolean isShowGif() {
            return showGif;
        }
    
        public final int getMaxCount() {
            return this.maxCount;
        }

        public final int getEmptyRes() {
            return emptyRes;
        }

        public final int getColumnCount() {
            return this.columnCount;
        }
    
        public final boolean isShowCamera() {
            return this.showCamera;
        }

        public final GalleryConfig.Builder setColumnCount(int columnCount) {
            this.columnCount = columnCount;
            return this;
        }
    
        public final GalleryConfig.Builder setMultiSelect(boolean multiSelect) {
            this.multiSelect = multiSelect;
            return this;
        }
    
        /**
         * Each call makes a new config from the Builder's current values, so one Builder can
         * produce several configs; all of them share its selectedPaths list.
         */
        public final GalleryConfig build() {
            return new GalleryConfig(this);
        }
    
        public final boolean isMultiSelect() {
            return this.multiSelect;
        }
    
        public final int getMinSelect() {
            return this.minSelect;
        }
    }

    /**
     * The only setter on the built config; other values come from the Builder when it is built,
     * though the fields are public and can still be assigned.
     */
    public final void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }
    public final int getRequestCode() {
        return this.requestCode;
    }
    public final int getPlaceholderRes() {
        return this.placeholderRes;
    }
    public final int getColumnCount() {
        return this.columnCount;
    }
    public final int getThemeRes() {
        return this.themeRes;
    }
    public final int getMaxCount() {
        return this.maxCount;
    }
    public final ArrayList<String> getSelectedPaths() {
        return this.selectedPaths;
    }
    public final boolean isShowCamera() {
        return this.showCamera;
    }
    public final int getMinSelect() {
        return this.minSelect;
    }
    public final boolean isMultiSelect() {
        return this.multiSelect;
    }

    public final int getEmptyRes() {
        return this.emptyRes;
    }

    /**
     * Public, so a config can also be made from a Builder without calling build; values are read
     * through the Builder's getters.
     */
    public GalleryConfig(GalleryConfig.Builder builder) {
        this.showCamera = builder.isShowCamera();
        this.maxCount = builder.getMaxCount();
        this.columnCount = builder.getColumnCount();
        this.multiSelect = builder.isMultiSelect();
        this.selectedPaths = builder.getSelectedPaths();
        this.minSelect = builder.getMinSelect();
        this.requestCode = builder.getRequestCode();
        this.placeholderRes = builder.getPlaceholderRes();
        this.emptyRes = builder.getEmptyRes();
        this.themeRes = builder.getThemeRes();
        builder.isShowGif();
        builder.getDecorations();
    }
}
