package app.channel.external;

import app.R;

/** Colours of the promo popups. */
public final class ColorIds {
    public static final int primaryColor = R.color.external_primary;
}
