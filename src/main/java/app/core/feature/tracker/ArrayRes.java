package app.core.feature.tracker;

import app.R;

/** String arrays. */
public final class ArrayRes {
    public static final int week = R.array.week;
}
