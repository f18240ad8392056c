package com.weldeza.module.ui.tooltip;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import app.coin.main.ui.common.AnimatedLoadingItem;

/** Sets up a guide {@link Tooltip}: the view to highlight and the components shown beside it. */
public final class TooltipBuilder {

    /** Visibility of the tooltip: onConfirm when it is shown, onDismiss when it goes away. */
    public interface Listener {
        void onDismiss();

        void onConfirm();
    }

    View anchor;
    int maxWidth = 150;       // dim alpha of the overlay, 0..255
    int margin;               // padding of the highlighted area around the anchor, px
    boolean cancelable = true; // a touch outside the anchor dismisses the tooltip
    Listener listener;
    final List<AnimatedLoadingItem> components = new ArrayList<>();

    public TooltipBuilder setAnchor(View anchor) {
        this.anchor = anchor;
        return this;
    }

    public TooltipBuilder setMaxWidth(int alpha) {
        this.maxWidth = alpha;
        return this;
    }

    public TooltipBuilder setMargin(int margin) {
        this.margin = margin;
        return this;
    }

    public TooltipBuilder setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public TooltipBuilder setListener(Listener listener) {
        this.listener = listener;
        return this;
    }

    public TooltipBuilder setAnimation(AnimatedLoadingItem component) {
        this.components.add(component);
        return this;
    }

    public Tooltip build() {
        return new Tooltip(this);
    }
}
