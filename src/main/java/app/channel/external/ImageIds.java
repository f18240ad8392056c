package app.channel.external;

import app.R;

/** Themed art of the countdown popup (first of each pair: task due now, second: otherwise). */
public final class ImageIds {
    public static final int bannerImage = R.drawable.external_banner_image;
    public static final int errorImage = R.drawable.external_error_image;
    public static final int placeholderImage = R.drawable.external_placeholder_image;
    public static final int shadowImage = R.drawable.external_shadow_image;
    public static final int backgroundImage = R.drawable.external_background_image;
    public static final int logoImage = R.drawable.external_logo_image;
    public static final int arrowIcon = R.drawable.external_arrow_icon;
    public static final int closeIcon = R.drawable.external_close_icon;
}
