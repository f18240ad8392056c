/*
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which the registry does not serve.
 * It keeps the library's package and class names and holds only what this app calls; written from the callers.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

/**
 * A chart on x/y axes: lays out the plot area, works out the value range and the axis labels, draws the
 * grid, axes and legend; subclasses draw the entries (lines or bars).
 */
public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {
    protected final YAxis axisLeft = new YAxis();
    protected final YAxis axisRight = new YAxis();
    protected boolean drawGridBackground = false;
    protected boolean scaleEnabled = true;
    protected boolean pinchZoom = false;
    protected boolean dragEnabled = true;

    /** The plot area in pixels, and the value range it shows. */
    protected final RectF content = new RectF();
    protected float xMin, xMax, yMin, yMax;
    protected final List<Float> yLabels = new ArrayList<>();
    protected final List<Float> xLabels = new ArrayList<>();
    protected final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setDrawGridBackground(boolean enabled) {
        this.drawGridBackground = enabled;
        invalidate();
    }

    /** The stand-in never zooms; the flags are kept for what callers ask. */
    public void setScaleEnabled(boolean enabled) {
        this.scaleEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        this.pinchZoom = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        this.dragEnabled = enabled;
    }

    /** Half a slot of room on each side of the outer entries (bars need it, lines do not). */
    protected abstract float xSpace();

    /** Whether the y range must include 0 (bars grow from 0). */
    protected abstract boolean startAtZero();

    protected abstract void drawData(Canvas canvas);

    protected abstract void drawValues(Canvas canvas);

    protected abstract void drawHighlight(Canvas canvas);

    protected float px(float x) {
        return content.left + (x - xMin) / (xMax - xMin) * content.width();
    }

    protected float py(float y) {
        return content.bottom - (y - yMin) / (yMax - yMin) * content.height();
    }

    /** The y value as drawn during the grow-in animation. */
    protected float animatedY(float y) {
        float base = Math.max(yMin, Math.min(yMax, startAtZero() ? 0f : yMin));
        return base + (y - base) * phaseY;
    }

    /** How many entries of a set are drawn during the grow-in animation. */
    protected int visibleCount(IDataSet<? extends Entry> set) {
        int n = set.getEntryCount();
        return phaseX >= 1f ? n : Math.min(n, (int) Math.ceil(n * phaseX));
    }

    private void computeRange() {
        xMin = data.getXMin() - xSpace();
        xMax = data.getXMax() + xSpace();
        if (xMax <= xMin) {
            xMin -= 0.5f;
            xMax += 0.5f;
        }
        float lo = data.getYMin();
        float hi = data.getYMax();
        if (startAtZero()) {
            lo = Math.min(0f, lo);
            hi = Math.max(0f, hi);
        }
        float span = hi - lo;
        if (span <= 0f) {
            span = Math.abs(hi) > 0f ? Math.abs(hi) : 1f;
        }
        hi += span * 0.15f;
        if (!startAtZero() || lo < 0f) {
            lo -= span * 0.1f;
        }
        if (axisLeft.isAxisMinCustom()) {
            lo = axisLeft.getAxisMinimum();
            if (hi <= lo) hi = lo + span;
        }
        yLabels.clear();
        int count = axisLeft.getLabelCount();
        if (axisLeft.isForceLabelsEnabled()) {
            float step = (hi - lo) / (count - 1);
            for (int i = 0; i < count; i++) {
                yLabels.add(lo + step * i);
            }
        } else {
            float step = niceStep((hi - lo) / (count - 1));
            float first = (float) Math.ceil(lo / step) * step;
            hi = Math.max(hi, (float) Math.ceil(hi / step) * step);
            for (float v = first; v <= hi + step * 0.001f; v += step) {
                yLabels.add(Math.abs(v) < step * 1e-4f ? 0f : v);
            }
        }
        yMin = lo;
        yMax = hi;
        axisLeft.mAxisMinimum = axisRight.mAxisMinimum = lo;
        axisLeft.mAxisMaximum = axisRight.mAxisMaximum = hi;
        xAxis.mAxisMinimum = xMin;
        xAxis.mAxisMaximum = xMax;

        // one x label per x value of the largest set, thinned to the label count
        TreeSet<Float> xs = new TreeSet<>();
        IDataSet<? extends Entry> largest = null;
        for (int i = 0; i < data.getDataSetCount(); i++) {
            IDataSet<? extends Entry> set = data.getDataSetByIndex(i);
            if (largest == null || set.getEntryCount() > largest.getEntryCount()) largest = set;
        }
        for (int i = 0; largest != null && i < largest.getEntryCount(); i++) {
            xs.add(largest.getEntryForIndex(i).getX());
        }
        xLabels.clear();
        int every = Math.max(1, (int) Math.ceil(xs.size() / (double) Math.max(1, xAxis.getLabelCount())));
        if (xAxis.isForceLabelsEnabled() || xs.size() <= xAxis.getLabelCount()) every = 1;
        int i = 0;
        for (Float x : xs) {
            if (i++ % every == 0) xLabels.add(x);
        }
    }

    private static float niceStep(float raw) {
        if (raw <= 0f || Float.isNaN(raw) || Float.isInfinite(raw)) return 1f;
        double mag = Math.pow(10, Math.floor(Math.log10(raw)));
        double r = raw / mag;
        double nice = r <= 1 ? 1 : r <= 2 ? 2 : r <= 5 ? 5 : 10;
        return (float) (nice * mag);
    }

    private float labelWidth(YAxis axis) {
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled()) return 0f;
        textPaint.setTextSize(dp(axis.getTextSize()));
        float w = 0f;
        for (float v : yLabels) {
            w = Math.max(w, textPaint.measureText(axis.getFormattedLabel(v)));
        }
        return w + dp(6f);
    }

    private float legendHeight() {
        if (!legend.isEnabled()) return 0f;
        for (int i = 0; i < data.getDataSetCount(); i++) {
            String label = data.getDataSetByIndex(i).getLabel();
            if (label != null && !label.isEmpty()) {
                return dp(legend.getTextSize()) + dp(10f);
            }
        }
        return 0f;
    }

    private void layoutContent() {
        textPaint.setTextSize(dp(data.getValueTextSize()));
        float top = getPaddingTop() + textPaint.getTextSize() + dp(6f);
        float bottom = getHeight() - getPaddingBottom() - legendHeight();
        if (xAxis.isEnabled() && xAxis.isDrawLabelsEnabled()) {
            textPaint.setTextSize(dp(xAxis.getTextSize()));
            bottom -= textPaint.getTextSize() + dp(6f);
        }
        float left = getPaddingLeft() + labelWidth(axisLeft) + dp(4f);
        float right = getWidth() - getPaddingRight() - labelWidth(axisRight) - dp(4f);
        content.set(left, top, Math.max(left + 1f, right), Math.max(top + 1f, bottom));
    }

    @Override
    protected void drawChart(Canvas canvas) {
        computeRange();
        layoutContent();
        if (drawGridBackground) {
            linePaint.setStyle(Paint.Style.FILL);
            linePaint.setColor(0xFFF0F0F0);
            canvas.drawRect(content, linePaint);
        }
        drawGrid(canvas);
        canvas.save();
        canvas.clipRect(content.left - dp(8f), getPaddingTop(), content.right + dp(8f), content.bottom);
        drawData(canvas);
        drawHighlight(canvas);
        canvas.restore();
        drawValues(canvas);
        drawAxes(canvas);
        drawLegend(canvas);
    }

    private void drawGrid(Canvas canvas) {
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(1f);
        if (xAxis.isEnabled() && xAxis.isDrawGridLinesEnabled()) {
            linePaint.setColor(xAxis.getGridColor());
            for (float x : xLabels) {
                canvas.drawLine(px(x), content.top, px(x), content.bottom, linePaint);
            }
        }
        for (YAxis axis : new YAxis[]{axisLeft, axisRight}) {
            if (axis.isEnabled() && axis.isDrawGridLinesEnabled()) {
                linePaint.setColor(axis.getGridColor());
                for (float y : yLabels) {
                    canvas.drawLine(content.left, py(y), content.right, py(y), linePaint);
                }
                break;
            }
        }
        if (axisLeft.isDrawZeroLineEnabled() && yMin <= 0f && yMax >= 0f) {
            linePaint.setColor(axisLeft.getAxisLineColor());
            canvas.drawLine(content.left, py(0f), content.right, py(0f), linePaint);
        }
    }

    private void drawAxes(Canvas canvas) {
        linePaint.setStyle(Paint.Style.STROKE);
        textPaint.setStyle(Paint.Style.FILL);
        // x axis: line along the bottom, a label under each x value
        if (xAxis.isEnabled()) {
            if (xAxis.isDrawAxisLineEnabled()) {
                linePaint.setColor(xAxis.getAxisLineColor());
                linePaint.setStrokeWidth(xAxis.getAxisLineWidth());
                canvas.drawLine(content.left, content.bottom, content.right, content.bottom, linePaint);
            }
            if (xAxis.isDrawLabelsEnabled()) {
                textPaint.setColor(xAxis.getTextColor());
                textPaint.setTextSize(dp(xAxis.getTextSize()));
                textPaint.setTextAlign(Paint.Align.CENTER);
                float baseline = content.bottom + dp(4f) + textPaint.getTextSize();
                for (float x : xLabels) {
                    canvas.drawText(xAxis.getFormattedLabel(x), px(x), baseline, textPaint);
                }
            }
        }
        drawYAxis(canvas, axisLeft, true);
        drawYAxis(canvas, axisRight, false);
    }

    private void drawYAxis(Canvas canvas, YAxis axis, boolean left) {
        if (!axis.isEnabled()) return;
        float edge = left ? content.left : content.right;
        if (axis.isDrawAxisLineEnabled()) {
            linePaint.setColor(axis.getAxisLineColor());
            linePaint.setStrokeWidth(axis.getAxisLineWidth());
            canvas.drawLine(edge, content.top, edge, content.bottom, linePaint);
        }
        if (axis.isDrawLabelsEnabled()) {
            textPaint.setColor(axis.getTextColor());
            textPaint.setTextSize(dp(axis.getTextSize()));
            textPaint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
            float x = left ? edge - dp(4f) : edge + dp(4f);
            for (float v : yLabels) {
                canvas.drawText(axis.getFormattedLabel(v), x, py(v) + textPaint.getTextSize() / 3f, textPaint);
            }
        }
    }

    private void drawLegend(Canvas canvas) {
        float h = legendHeight();
        if (h <= 0f) return;
        textPaint.setTextSize(dp(legend.getTextSize()));
        textPaint.setTextAlign(Paint.Align.LEFT);
        float x = content.left;
        float baseline = getHeight() - getPaddingBottom() - dp(4f);
        float box = textPaint.getTextSize() * 0.8f;
        for (int i = 0; i < data.getDataSetCount(); i++) {
            IDataSet<? extends Entry> set = data.getDataSetByIndex(i);
            String label = set.getLabel();
            if (label == null || label.isEmpty()) continue;
            linePaint.setStyle(Paint.Style.FILL);
            linePaint.setColor(set.getColor());
            canvas.drawRect(x, baseline - box, x + box, baseline, linePaint);
            x += box + dp(4f);
            textPaint.setColor(legend.getTextColor());
            canvas.drawText(label, x, baseline, textPaint);
            x += textPaint.measureText(label) + dp(12f);
        }
    }

    /** The entry of any set whose x lies nearest to the tap, if the tap is in the plot area. */
    @Override
    protected Highlight pickEntry(float x, float y) {
        if (!content.contains(x, y)) return null;
        Highlight best = null;
        float bestDist = Float.MAX_VALUE;
        for (int s = 0; s < data.getDataSetCount(); s++) {
            IDataSet<? extends Entry> set = data.getDataSetByIndex(s);
            if (!set.isHighlightEnabled()) continue;
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float d = Math.abs(px(e.getX()) - x);
                if (d < bestDist) {
                    bestDist = d;
                    best = new Highlight(e.getX(), e.getY(), s);
                }
            }
        }
        return best != null && bestDist <= maxPickDistance() ? best : null;
    }

    /** How far from an entry (in pixels along x) a tap may land and still pick it. */
    protected float maxPickDistance() {
        return content.width();
    }
}
