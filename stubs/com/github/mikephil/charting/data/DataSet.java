/*
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which the registry does not serve.
 * It keeps the library's package and class names and holds only what this app calls; written from the callers.
 */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

/** A labelled list of entries with its colours, value labels and min/max. */
public abstract class DataSet<T extends Entry> implements IDataSet<T> {
    protected List<T> values;
    private final String label;
    private final List<Integer> colors = new ArrayList<>();
    private final int highLightColor = 0xFFBB73FF;
    private boolean highlightEnabled = true;
    private final boolean drawValues = true;
    private ValueFormatter valueFormatter;
    private float yMin, yMax, xMin, xMax;

    public DataSet(List<T> values, String label) {
        this.values = values == null ? new ArrayList<>() : values;
        this.label = label;
        colors.add(0xFF8CEAFF);
        calcMinMax();
    }

    /** Replaces the entries (the chart shows them after notifyDataSetChanged/invalidate). */
    public void setValues(List<T> values) {
        this.values = values == null ? new ArrayList<>() : values;
        calcMinMax();
    }

    public List<T> getValues() {
        return values;
    }

    @Override
    public void calcMinMax() {
        yMin = Float.MAX_VALUE;
        yMax = -Float.MAX_VALUE;
        xMin = Float.MAX_VALUE;
        xMax = -Float.MAX_VALUE;
        for (T e : values) {
            if (e == null) continue;
            yMin = Math.min(yMin, e.getY());
            yMax = Math.max(yMax, e.getY());
            xMin = Math.min(xMin, e.getX());
            xMax = Math.max(xMax, e.getX());
        }
    }

    @Override
    public int getEntryCount() {
        return values.size();
    }

    @Override
    public T getEntryForIndex(int index) {
        return values.get(index);
    }

    @Override
    public String getLabel() {
        return label;
    }

    /** One colour for every entry. */
    public void setColor(int color) {
        colors.clear();
        colors.add(color);
    }

    /** A colour per entry, in order (repeating). */
    public void setColors(int... colors) {
        this.colors.clear();
        for (int c : colors) {
            this.colors.add(c);
        }
        if (this.colors.isEmpty()) {
            this.colors.add(0xFF8CEAFF);
        }
    }

    @Override
    public int getColor(int index) {
        return colors.get(Math.abs(index) % colors.size());
    }

    @Override
    public int getColor() {
        return colors.get(0);
    }

    @Override
    public int getHighLightColor() {
        return highLightColor;
    }

    public void setHighlightEnabled(boolean enabled) {
        this.highlightEnabled = enabled;
    }

    @Override
    public boolean isHighlightEnabled() {
        return highlightEnabled;
    }

    @Override
    public boolean isDrawValuesEnabled() {
        return drawValues;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        this.valueFormatter = formatter;
    }

    @Override
    public ValueFormatter getValueFormatter() {
        if (valueFormatter == null) {
            valueFormatter = new ValueFormatter();
        }
        return valueFormatter;
    }

    @Override
    public float getYMin() {
        return yMin;
    }

    @Override
    public float getYMax() {
        return yMax;
    }

    @Override
    public float getXMin() {
        return xMin;
    }

    @Override
    public float getXMax() {
        return xMax;
    }
}
