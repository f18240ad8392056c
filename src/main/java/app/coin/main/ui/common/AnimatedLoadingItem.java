package app.coin.main.ui.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.TranslateAnimation;

import java.util.Collections;
import java.util.Map;

/**
 * A component of the guide tooltip: its view (createView), where it stands beside the highlighted anchor
 * (getPriority: 1 left, 2 above, 3 right, 4 below, 5 over; getPadding: 16 centred, 32 start, 48 end; getOffset /
 * getHeight: x / y offset in px), the animations to run on its views and the click handlers / layout parameters
 * of its views, each keyed by view id. getType names the view the component belongs to.
 */
public abstract class AnimatedLoadingItem {
    public static final int ANCHOR_LEFT = 1;
    public static final int ANCHOR_TOP = 2;
    public static final int ANCHOR_RIGHT = 3;
    public static final int ANCHOR_BOTTOM = 4;
    public static final int ANCHOR_OVER = 5;
    public static final int FIT_CENTER = 16;
    public static final int FIT_START = 32;
    public static final int FIT_END = 48;

    public abstract Map<Integer, TranslateAnimation> getAnimationMap();

    public abstract int getType();

    public abstract int getHeight();

    public abstract int getPadding();

    public abstract int getPriority();

    public Map<Integer, PageBuilder.ViewFactory> getViewFactories() {
        return Collections.emptyMap();
    }

    public abstract View createView(LayoutInflater inflater);

    public Map<Integer, LayoutSpec.Params> getLayoutParamsMap() {
        return Collections.emptyMap();
    }

    public abstract int getOffset();

    /** Makes the component's view with its animations, click handlers and layout parameters in place. */
    public final View build(LayoutInflater inflater) {
        View root = createView(inflater);
        for (Map.Entry<Integer, LayoutSpec.Params> e : getLayoutParamsMap().entrySet()) {
            View v = root.findViewById(e.getKey());
            if (v != null) e.getValue().applyTo(v);
        }
        for (Map.Entry<Integer, PageBuilder.ViewFactory> e : getViewFactories().entrySet()) {
            View v = root.findViewById(e.getKey());
            final PageBuilder.ViewFactory handler = e.getValue();
            if (v != null) v.setOnClickListener(view -> handler.onClick());
        }
        for (Map.Entry<Integer, TranslateAnimation> e : getAnimationMap().entrySet()) {
            View v = root.findViewById(e.getKey());
            if (v != null) v.startAnimation(e.getValue());
        }
        return root;
    }
}
