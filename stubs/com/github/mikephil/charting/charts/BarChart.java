/*
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which the registry does not serve.
 * It keeps the library's package and class names and holds only what this app calls; written from the callers.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

/** Draws one bar per entry, from 0 up to its value; data sets side by side share each slot. */
public class BarChart extends BarLineChartBase<BarData> {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected float xSpace() {
        return 0.5f;
    }

    @Override
    protected boolean startAtZero() {
        return true;
    }

    /** Left and right edge (in pixels) of the bar of set s at x. */
    private float[] barEdges(int s, float x) {
        float slot = data.getBarWidth() / data.getDataSetCount();
        float left = x - data.getBarWidth() / 2f + slot * s;
        return new float[]{px(left), px(left + slot)};
    }

    @Override
    protected void drawData(Canvas canvas) {
        paint.setStyle(Paint.Style.FILL);
        float zero = py(Math.max(yMin, Math.min(yMax, 0f)));
        for (int s = 0; s < data.getDataSetCount(); s++) {
            BarDataSet set = data.getDataSetByIndex(s);
            int count = visibleCount(set);
            for (int i = 0; i < count; i++) {
                BarEntry e = set.getEntryForIndex(i);
                float[] edge = barEdges(s, e.getX());
                float top = py(animatedY(e.getY()));
                paint.setColor(set.getColor(i));
                canvas.drawRect(edge[0], Math.min(top, zero), edge[1], Math.max(top, zero), paint);
            }
        }
    }

    @Override
    protected void drawValues(Canvas canvas) {
        textPaint.setTextSize(dp(data.getValueTextSize()));
        textPaint.setColor(data.getValueTextColor());
        textPaint.setTextAlign(Paint.Align.CENTER);
        for (int s = 0; s < data.getDataSetCount(); s++) {
            BarDataSet set = data.getDataSetByIndex(s);
            if (!set.isDrawValuesEnabled()) continue;
            int count = visibleCount(set);
            for (int i = 0; i < count; i++) {
                BarEntry e = set.getEntryForIndex(i);
                float[] edge = barEdges(s, e.getX());
                float y = animatedY(e.getY());
                float baseline = y >= 0f ? py(y) - dp(4f) : py(y) + textPaint.getTextSize() + dp(2f);
                String text = set.getValueFormatter().getFormattedValue(e.getY());
                canvas.drawText(text == null ? "" : text, (edge[0] + edge[1]) / 2f, baseline, textPaint);
            }
        }
    }

    /** The picked bar drawn again in the highlight colour, half see-through. */
    @Override
    protected void drawHighlight(Canvas canvas) {
        if (highlight == null) return;
        BarDataSet set = data.getDataSetByIndex(highlight.getDataSetIndex());
        if (set == null) return;
        float[] edge = barEdges(highlight.getDataSetIndex(), highlight.getX());
        float zero = py(Math.max(yMin, Math.min(yMax, 0f)));
        float top = py(highlight.getY());
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(set.getHighLightColor());
        paint.setAlpha(120);
        canvas.drawRect(edge[0], Math.min(top, zero), edge[1], Math.max(top, zero), paint);
    }

    /** A tap picks a bar only within its slot. */
    @Override
    protected float maxPickDistance() {
        return (px(1f) - px(0f)) / 2f;
    }
}
