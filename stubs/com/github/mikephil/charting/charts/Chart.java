/*
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which the registry does not serve.
 * It keeps the library's package and class names and holds only what this app calls; written from the callers.
 */
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

/**
 * A chart view: holds the data, the x axis, legend and description, answers taps with the picked entry
 * and runs the grow-in animation. Subclasses lay out and draw.
 */
public abstract class Chart<T extends ChartData<? extends IDataSet<? extends Entry>>> extends View {
    protected T data;
    protected final XAxis xAxis = new XAxis();
    protected final Legend legend = new Legend();
    protected final Description description = new Description();
    protected boolean touchEnabled = true;
    protected OnChartValueSelectedListener selectionListener;
    protected Highlight highlight;
    /** Share of the entries drawn (0..1) and share of their height (0..1), for the animation. */
    protected float phaseX = 1f;
    protected float phaseY = 1f;
    protected final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float downX, downY;

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setData(T data) {
        this.data = data;
        this.highlight = null;
        if (data != null) {
            data.notifyDataChanged();
        }
        invalidate();
    }

    public T getData() {
        return data;
    }

    /** Call after the data changed in place: recomputes the ranges and redraws. */
    public void notifyDataSetChanged() {
        if (data != null) {
            data.notifyDataChanged();
        }
        invalidate();
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public Legend getLegend() {
        return legend;
    }

    public Description getDescription() {
        return description;
    }

    public void setTouchEnabled(boolean enabled) {
        this.touchEnabled = enabled;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        this.selectionListener = listener;
    }

    public Highlight getHighlighted() {
        return highlight;
    }

    /** Lets the entries grow in: along x over durationX ms, in height over durationY ms. */
    public void animateXY(int durationX, int durationY) {
        ValueAnimator ax = ValueAnimator.ofFloat(0f, 1f);
        ax.setDuration(Math.max(0, durationX));
        ax.addUpdateListener(a -> {
            phaseX = (Float) a.getAnimatedValue();
            invalidate();
        });
        ValueAnimator ay = ValueAnimator.ofFloat(0f, 1f);
        ay.setDuration(Math.max(0, durationY));
        ay.addUpdateListener(a -> {
            phaseY = (Float) a.getAnimatedValue();
            invalidate();
        });
        phaseX = 0f;
        phaseY = 0f;
        ax.start();
        ay.start();
    }

    protected float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    protected boolean hasData() {
        return data != null && data.getEntryCount() > 0;
    }

    /** The entry under this touch point, or null. */
    protected abstract Highlight pickEntry(float x, float y);

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || !hasData()) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                float slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (Math.abs(event.getX() - downX) <= slop && Math.abs(event.getY() - downY) <= slop) {
                    onTap(event.getX(), event.getY());
                    performClick();
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /** A tap picks the entry under it (a second tap on it drops the pick) and tells the listener. */
    protected void onTap(float x, float y) {
        Highlight picked = pickEntry(x, y);
        if (picked != null && highlight != null && picked.getX() == highlight.getX()
                && picked.getDataSetIndex() == highlight.getDataSetIndex()) {
            picked = null;
        }
        highlight = picked;
        if (selectionListener != null) {
            if (picked == null) {
                selectionListener.onNothingSelected();
            } else {
                selectionListener.onValueSelected(entryFor(picked), picked);
            }
        }
        invalidate();
    }

    protected Entry entryFor(Highlight h) {
        IDataSet<? extends Entry> set = data.getDataSetByIndex(h.getDataSetIndex());
        if (set == null) return null;
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry e = set.getEntryForIndex(i);
            if (e != null && e.getX() == h.getX()) {
                return e;
            }
        }
        return null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!hasData()) {
            textPaint.setColor(Color.rgb(247, 189, 51));
            textPaint.setTextSize(dp(12f));
            textPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("No chart data", getWidth() / 2f, getHeight() / 2f, textPaint);
            return;
        }
        drawChart(canvas);
    }

    protected abstract void drawChart(Canvas canvas);
}
