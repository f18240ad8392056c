package app.coin.main.ui.common;

import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * Layout parameters of the views of a guide component (applied to the views found by id in its layout).
 */
public final class LayoutSpec {

    public static final class Params extends LinearLayout.LayoutParams {
        public Params(int width, int height) {
            super(width, height);
        }

        /** Applies these values to a view already in a layout. */
        public void applyTo(android.view.View view) {
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            if (lp instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams m = (ViewGroup.MarginLayoutParams) lp;
                m.topMargin = topMargin;
                m.leftMargin = leftMargin;
            }
            if (lp instanceof LinearLayout.LayoutParams) {
                ((LinearLayout.LayoutParams) lp).gravity = gravity;
                ((LinearLayout.LayoutParams) lp).weight = weight;
            }
            if (lp != null) {
                view.setLayoutParams(lp);
            }
        }
    }

    private LayoutSpec() {
    }
}
