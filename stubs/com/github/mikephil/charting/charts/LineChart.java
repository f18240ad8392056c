/*
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which the registry does not serve.
 * It keeps the library's package and class names and holds only what this app calls; written from the callers.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

/** Draws each data set as a line through its points (straight or smoothed), with circles and fill. */
public class LineChart extends BarLineChartBase<LineData> implements LineDataProvider {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public LineData getLineData() {
        return data;
    }

    @Override
    protected float xSpace() {
        return 0f;
    }

    @Override
    protected boolean startAtZero() {
        return false;
    }

    private Path linePath(ILineDataSet set, int count) {
        Path path = new Path();
        float prevX = 0f, prevY = 0f;
        for (int i = 0; i < count; i++) {
            Entry e = set.getEntryForIndex(i);
            float x = px(e.getX());
            float y = py(animatedY(e.getY()));
            if (i == 0) {
                path.moveTo(x, y);
            } else if (set.getMode() == LineDataSet.Mode.HORIZONTAL_BEZIER) {
                float mid = (prevX + x) / 2f;
                path.cubicTo(mid, prevY, mid, y, x, y);
            } else {
                path.lineTo(x, y);
            }
            prevX = x;
            prevY = y;
        }
        return path;
    }

    @Override
    protected void drawData(Canvas canvas) {
        for (int s = 0; s < data.getDataSetCount(); s++) {
            ILineDataSet set = data.getDataSetByIndex(s);
            int count = visibleCount(set);
            if (count == 0) continue;
            Path path = linePath(set, count);
            if (set.isDrawFilledEnabled() && count > 1) {
                drawFill(canvas, set, path, count);
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(set.getLineWidth());
            paint.setColor(set.getColor());
            canvas.drawPath(path, paint);
            if (set.isDrawCirclesEnabled()) {
                float r = set.getCircleRadius();
                for (int i = 0; i < count; i++) {
                    Entry e = set.getEntryForIndex(i);
                    float x = px(e.getX());
                    float y = py(animatedY(e.getY()));
                    paint.setStyle(Paint.Style.FILL);
                    paint.setColor(set.getCircleColor());
                    canvas.drawCircle(x, y, r, paint);
                    if (set.isDrawCircleHoleEnabled() && r > 2f) {
                        paint.setColor(set.getCircleHoleColor());
                        canvas.drawCircle(x, y, r / 2f, paint);
                    }
                }
            }
        }
    }

    private void drawFill(Canvas canvas, ILineDataSet set, Path line, int count) {
        IFillFormatter formatter = set.getFillFormatter();
        float fillValue = formatter != null ? formatter.getFillLinePosition(set, this) : yMin;
        float fillY = py(Math.max(yMin, Math.min(yMax, fillValue)));
        float firstX = px(set.getEntryForIndex(0).getX());
        float lastX = px(set.getEntryForIndex(count - 1).getX());
        Path area = new Path(line);
        area.lineTo(lastX, fillY);
        area.lineTo(firstX, fillY);
        area.close();
        Drawable drawable = set.getFillDrawable();
        if (drawable != null) {
            canvas.save();
            canvas.clipPath(area);
            drawable.setBounds((int) firstX, (int) content.top, (int) Math.ceil(lastX), (int) Math.ceil(fillY));
            drawable.draw(canvas);
            canvas.restore();
        } else {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(set.getFillColor());
            if (paint.getAlpha() == 255) {
                paint.setAlpha(85);
            }
            canvas.drawPath(area, paint);
        }
    }

    @Override
    protected void drawValues(Canvas canvas) {
        textPaint.setTextSize(dp(data.getValueTextSize()));
        textPaint.setColor(data.getValueTextColor());
        textPaint.setTextAlign(Paint.Align.CENTER);
        for (int s = 0; s < data.getDataSetCount(); s++) {
            ILineDataSet set = data.getDataSetByIndex(s);
            if (!set.isDrawValuesEnabled()) continue;
            int count = visibleCount(set);
            float lift = (set.isDrawCirclesEnabled() ? set.getCircleRadius() : 0f) + dp(4f);
            for (int i = 0; i < count; i++) {
                Entry e = set.getEntryForIndex(i);
                String text = set.getValueFormatter().getFormattedValue(e.getY());
                canvas.drawText(text == null ? "" : text, px(e.getX()), py(animatedY(e.getY())) - lift, textPaint);
            }
        }
    }

    /** A vertical and a horizontal line through the picked point. */
    @Override
    protected void drawHighlight(Canvas canvas) {
        if (highlight == null) return;
        ILineDataSet set = data.getDataSetByIndex(highlight.getDataSetIndex());
        if (set == null) return;
        float x = px(highlight.getX());
        float y = py(highlight.getY());
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dp(1f));
        paint.setColor(set.getHighLightColor());
        canvas.drawLine(x, content.top, x, content.bottom, paint);
        canvas.drawLine(content.left, y, content.right, y, paint);
    }
}
