package com.weldeza.module.ui.tooltip;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.coin.main.ui.common.AnimatedLoadingItem;

/**
 * Guide overlay: dims the screen except the anchor view, shows the builder's components beside the anchor and
 * reports touches: on the anchor → onPositionChanged(anchor, null), elsewhere → onPositionChanged(null, overlay).
 */
public final class Tooltip {

    /** Touch on the highlighted view (first) or outside it (second); the other is null. */
    public interface OnPositionChanged {
        void onChanged(View target, View outside);
    }

    public interface OnDismiss {
        void onDismiss();
    }

    private final TooltipBuilder config;
    private OnPositionChanged onPositionChanged;
    private OnDismiss onDismiss;
    private Overlay overlay;

    Tooltip(TooltipBuilder config) {
        this.config = config;
    }

    public void setOnPositionChanged(OnPositionChanged listener) {
        this.onPositionChanged = listener;
    }

    public void setOnDismiss(OnDismiss listener) {
        this.onDismiss = listener;
    }

    public boolean isShowing() {
        return overlay != null && overlay.getParent() != null;
    }

    public void show(Activity activity) {
        if (isShowing() || config.anchor == null) return;
        ViewGroup content = (ViewGroup) activity.getWindow().getDecorView();
        overlay = new Overlay(activity);
        content.addView(overlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        LayoutInflater inflater = LayoutInflater.from(activity);
        RectF hole = overlay.anchorRect();
        for (AnimatedLoadingItem c : config.components) {
            View v = c.build(inflater);
            v.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            float x;
            float y;
            switch (c.getPriority()) {
                case AnimatedLoadingItem.ANCHOR_LEFT: x = hole.left - v.getMeasuredWidth(); y = hole.top; break;
                case AnimatedLoadingItem.ANCHOR_TOP: x = hole.left; y = hole.top - v.getMeasuredHeight(); break;
                case AnimatedLoadingItem.ANCHOR_RIGHT: x = hole.right; y = hole.top; break;
                case AnimatedLoadingItem.ANCHOR_OVER: x = hole.left; y = hole.top; break;
                default: x = hole.left; y = hole.bottom; break;
            }
            if (c.getPadding() == AnimatedLoadingItem.FIT_CENTER) x = hole.centerX() - v.getMeasuredWidth() / 2f;
            if (c.getPadding() == AnimatedLoadingItem.FIT_END) x = hole.right - v.getMeasuredWidth();
            lp.leftMargin = (int) x + c.getOffset();
            lp.topMargin = (int) y + c.getHeight();
            overlay.addView(v, lp);
        }
        if (config.listener != null) config.listener.onConfirm();
    }

    public void dismiss() {
        if (!isShowing()) return;
        ((ViewGroup) overlay.getParent()).removeView(overlay);
        overlay = null;
        if (config.listener != null) config.listener.onDismiss();
        if (onDismiss != null) onDismiss.onDismiss();
    }

    private final class Overlay extends FrameLayout {
        private final Paint dim = new Paint();
        private final Paint clear = new Paint(Paint.ANTI_ALIAS_FLAG);

        Overlay(Context context) {
            super(context);
            setWillNotDraw(false);
            setLayerType(LAYER_TYPE_SOFTWARE, null);
            dim.setColor(Color.argb(Math.max(0, Math.min(255, config.maxWidth)), 0, 0, 0));
            clear.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            setClickable(true);
        }

        RectF anchorRect() {
            int[] a = new int[2];
            int[] me = new int[2];
            config.anchor.getLocationInWindow(a);
            getLocationInWindow(me);
            float l = a[0] - me[0] - config.margin;
            float t = a[1] - me[1] - config.margin;
            return new RectF(l, t, l + config.anchor.getWidth() + 2f * config.margin, t + config.anchor.getHeight() + 2f * config.margin);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawRect(0, 0, getWidth(), getHeight(), dim);
            canvas.drawRoundRect(anchorRect(), config.margin, config.margin, clear);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (event.getAction() != MotionEvent.ACTION_UP) return true;
            if (anchorRect().contains(event.getX(), event.getY())) {
                if (onPositionChanged != null) onPositionChanged.onChanged(config.anchor, null);
            } else {
                if (onPositionChanged != null) onPositionChanged.onChanged(null, this);
                if (config.cancelable) dismiss();
            }
            return true;
        }
    }
}
