package widget.res.attr.styleable;

import app.R;

/** Styleable of RotatingLineView: origin_x, origin_y, color. */
public final class RotatingLineAttrs {
    public static final int[] ATTRS = R.styleable.RotatingLineView;
    public static final int ATTR_ORIGIN_X = R.styleable.RotatingLineView_origin_x;
    public static final int ATTR_ORIGIN_Y = R.styleable.RotatingLineView_origin_y;
    public static final int ATTR_COLOR = R.styleable.RotatingLineView_color;
}
