/*
 * Bundles what an image load needs: a source of any type, a target width and height, and drawable
 * resources for the error and placeholder states. The masked constructor fills omitted values with
 * defaults before delegating.
 */
package app.media.model;

import androidx.annotation.DrawableRes;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Describe：图片加载参数的封装
 */
public final class MediaRequest {

    public Object source;

    public int width;

    public int height;

    public int errorResId;

    public int placeholderResId;

    public MediaRequest(Object source, int width, int height, @DrawableRes int errorResId, @DrawableRes int placeholderResId, ImageInfo imageInfo) {
        this.source = source;
        this.width = width;
        this.height = height;
        this.errorResId = errorResId;
        this.placeholderResId = placeholderResId;
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public MediaRequest(Object source, int width, int height, int errorResId, int placeholderResId, ImageInfo imageInfo, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 is never tested, so source is always taken as given. Mask 6 sets width and height
        // to -1, and bits 8 and 16 reset the two drawables to DrawableDefaults.placeholder.
        this(source, (mask & 2) != 0 ? -1 : width, (mask & 4) == 0 ? height : -1, (mask & 8) != 0 ? app.media.picker.DrawableDefaults.placeholder : errorResId, (mask & 16) != 0 ? app.media.picker.DrawableDefaults.placeholder : placeholderResId, (mask & 32) != 0 ? null : imageInfo);
    }


    public final int getErrorResId() {
        return this.errorResId;
    }

    public final int getHeight() {
        return this.height;
    }

    public final Object getSource() {
        return this.source;
    }

    public final int getWidth() {
        return this.width;
    }

    public final int getPlaceholderResId() {
        return this.placeholderResId;
    }

}
