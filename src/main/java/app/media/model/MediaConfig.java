/*
 * Holds the settings for a media picker screen: camera options, selection limits, grid column
 * count, preselected paths, media kind, fallback drawables and a style. An instance can come from
 * the ten-argument constructor, from the masked constructor that fills chosen arguments with
 * defaults, from CREATOR.fromRequest mapping a GalleryConfig, or from a Parcel written by
 * writeToParcel. The Parcel constructor and writeToParcel must agree field by field on order and
 * encoding. equals and hashCode cover all ten fields, comparing originData by list content with
 * null allowed.
 */
package app.media.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.DrawableRes;
import androidx.annotation.StyleRes;

import app.media.picker.ThemeDefaults;

import java.util.ArrayList;

import app.gallery.GalleryConfig;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Describe：媒体选择器的配置绑定
 */
public final class MediaConfig implements Parcelable {
    /**
     * The Parcelable contract requires this static field under exactly this name; the null
     * argument only selects the marker constructor, which delegates to the no-arg one.
     */
    public static final MediaConfigCreator CREATOR = new MediaConfigCreator(null);
    public boolean showCamera;
    public int maxCount;
    public int imageSpanCount;
    public boolean openCameraOnly;
    public ArrayList<String> originData;
    public int selectMode;
    public int mediaType;
    public int errorResId;
    public int placeholderResId;
    public int theme;

    public static final class MediaConfigCreator implements Creator<MediaConfig> {
        public MediaConfigCreator() {
        }

        public MediaConfigCreator(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @Override
        public MediaConfig createFromParcel(Parcel parcel) {
            return new MediaConfig(parcel);
        }

        @Override
        public MediaConfig[] newArray(int size) {
            return new MediaConfig[size];
        }

        /**
         * Passes the GalleryConfig getters to the ten-argument constructor by position, so each
         * value lands in the field at the same slot; for example, the column count becomes
         * imageSpanCount and the selected paths become originData. Reordering either list moves
         * values into other fields without a compile error wherever the types match. A null config
         * throws when its first getter is called.
         */
        public final MediaConfig fromRequest(GalleryConfig config) {
            return new MediaConfig(config.isShowCamera(), config.getMaxCount(), config.getColumnCount(), config.isMultiSelect(), config.getSelectedPaths(), config.getMinSelect(), config.getRequestCode(), config.getEmptyRes(), config.getPlaceholderRes(), config.getThemeRes());
        }
    }

    public MediaConfig() {
        // Mask 1023 has all ten low bits set, so every argument is replaced: showCamera and
        // openCameraOnly false, maxCount 9, imageSpanCount 4, originData null, selectMode 1,
        // mediaType 101, both drawables DrawableDefaults.placeholder and theme
        // ThemeDefaults.defaultTheme. The literal values passed here are ignored.
        this(false, 0, 0, false, null, 0, 0, 0, 0, 0, 1023, null);
    }

    public MediaConfig(boolean showCamera, int maxCount, int imageSpanCount, boolean openCameraOnly, ArrayList<String> originData, int selectMode, int mediaType, @DrawableRes int errorResId, @DrawableRes int placeholderResId, @StyleRes int theme) {
        this.showCamera = showCamera;
        this.maxCount = maxCount;
        this.imageSpanCount = imageSpanCount;
        this.openCameraOnly = openCameraOnly;
        this.originData = originData;
        this.selectMode = selectMode;
        this.mediaType = mediaType;
        this.errorResId = errorResId;
        this.placeholderResId = placeholderResId;
        this.theme = theme;
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public MediaConfig(boolean showCamera, int maxCount, int imageSpanCount, boolean openCameraOnly, ArrayList originData, int selectMode, int mediaType, int errorResId, int placeholderResId, int theme, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bits follow parameter order from 1 to 512; for example, mask 6 (2 + 4) resets only
        // maxCount to 9 and imageSpanCount to 4 and keeps the other arguments as given.
        this((mask & 1) != 0 ? false : showCamera, (mask & 2) != 0 ? 9 : maxCount, (mask & 4) != 0 ? 4 : imageSpanCount, (mask & 8) != 0 ? false : openCameraOnly, (mask & 16) != 0 ? null : originData, (mask & 32) != 0 ? 1 : selectMode, (mask & 64) != 0 ? 101 : mediaType, (mask & 128) != 0 ? app.media.picker.DrawableDefaults.placeholder : errorResId, (mask & 256) != 0 ? app.media.picker.DrawableDefaults.placeholder : placeholderResId, (mask & 512) != 0 ? ThemeDefaults.defaultTheme : theme);
    }

    public MediaConfig(Parcel parcel) {
        // Booleans travel as one byte each, written as 1 for true and 0 for false; any nonzero
        // byte reads back as true.
        this.showCamera = parcel.readByte() != ((byte) 0);
        this.maxCount = parcel.readInt();
        this.imageSpanCount = parcel.readInt();
        this.openCameraOnly = parcel.readByte() != ((byte) 0);
        // Pairs with writeStringList in writeToParcel; the result is a new ArrayList holding the
        // written strings, or null if a null list was written.
        this.originData = parcel.createStringArrayList();
        this.selectMode = parcel.readInt();
        this.mediaType = parcel.readInt();
        this.errorResId = parcel.readInt();
        this.placeholderResId = parcel.readInt();
        this.theme = parcel.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeByte(this.showCamera ? (byte) 1 : (byte) 0);
        parcel.writeInt(this.maxCount);
        parcel.writeInt(this.imageSpanCount);
        parcel.writeByte(this.openCameraOnly ? (byte) 1 : (byte) 0);
        parcel.writeStringList(this.originData);
        parcel.writeInt(this.selectMode);
        parcel.writeInt(this.mediaType);
        parcel.writeInt(this.errorResId);
        parcel.writeInt(this.placeholderResId);
        parcel.writeInt(this.theme);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj instanceof MediaConfig)) {
            MediaConfig mediaConfig = (MediaConfig) obj;
            if (showCamera == mediaConfig.showCamera && maxCount == mediaConfig.maxCount && imageSpanCount == mediaConfig.imageSpanCount && openCameraOnly == mediaConfig.openCameraOnly && Intrinsics.areEqual(originData, mediaConfig.originData) && selectMode == mediaConfig.selectMode && mediaType == mediaConfig.mediaType && errorResId == mediaConfig.errorResId && placeholderResId == mediaConfig.placeholderResId && theme == mediaConfig.theme) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        int showCameraHash = showCamera ? 1 : 0;
        // Folds the fields in declaration order, multiplying the running value by 31 before adding
        // each next field, with booleans counted as 1 or 0. Int overflow wraps around, which
        // changes only how hashes spread, not equality. With every field false, zero or null the
        // result is 0.
        int hash = ((((showCameraHash * 31) + maxCount) * 31) + imageSpanCount) * 31;
        int openCameraOnlyHash = openCameraOnly ? 1 : 0;
        int hash2 = (hash + openCameraOnlyHash) * 31;
        ArrayList<String> originData = this.originData;
        return ((((((((((hash2 + (originData != null ? originData.hashCode() : 0)) * 31) + selectMode) * 31) + mediaType) * 31) + errorResId) * 31) + placeholderResId) * 31) + theme;
    }

    @Override
    public String toString() {
        return "MediaConfigVo(isShowCamera=" + showCamera + ", maxCount=" + maxCount + ", imageSpanCount=" + imageSpanCount + ", openCameraOnly=" + openCameraOnly + ", originData=" + originData + ", selectMode=" + selectMode + ", mediaType=" + mediaType + ", errorResId=" + errorResId + ", placeholderResId=" + placeholderResId + ", theme=" + theme + ")";
    }

    public final ArrayList<String> getOriginData() {
        return this.originData;
    }

    public final int getErrorResId() {
        return this.errorResId;
    }

    public final int getImageSpanCount() {
        return this.imageSpanCount;
    }

    public final int getMaxCount() {
        return this.maxCount;
    }

    public final boolean isOpenCameraOnly() {
        return this.openCameraOnly;
    }

    public final int getPlaceholderResId() {
        return this.placeholderResId;
    }

    public final int getMediaType() {
        return this.mediaType;
    }

    public final boolean isShowCamera() {
        return this.showCamera;
    }
    public final int getSelectMode() {
        return this.selectMode;
    }

    public final int getTheme() {
        return this.theme;
    }

}
