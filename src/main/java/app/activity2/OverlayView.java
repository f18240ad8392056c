package app.activity2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import app.log.ui.LayoutIds;

import java.util.LinkedHashMap;

/**
 * A clickable view that shows an overlay layout.
 */
public final class OverlayView extends FrameLayout {
    public OverlayView(Context context, AttributeSet attributeSet, int defaultStyle) {
        super(context, attributeSet, defaultStyle);
        new LinkedHashMap<>();

        final LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(LayoutIds.overlayLayout, this);
        setClickable(true);
    }

    public OverlayView(Context context, AttributeSet attributeSet)
    { this(context, attributeSet, 0); }

    public final void show() {
        // Clear any tag before showing
        setTag(null);
        setVisibility(View.VISIBLE);
    }

    public final void hide() {
        setVisibility(View.GONE);
    }
}
