/*
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which the registry does not serve.
 * It keeps the library's package and class names and holds only what this app calls; written from the callers.
 */
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

/** Shared axis settings: what to draw, in which colours, how many labels and how they read. */
public abstract class AxisBase extends ComponentBase {
    protected boolean drawGridLines = true;
    protected boolean drawAxisLine = true;
    protected boolean drawLabels = true;
    protected int gridColor = 0xFFD8D8D8;
    protected int axisLineColor = 0xFF888888;
    protected float axisLineWidth = 1f;
    protected int labelCount = 6;
    protected boolean forceLabels = false;
    protected boolean customAxisMin = false;
    /** The lowest value the axis shows; the chart fills it in when it lays out its data. */
    public float mAxisMinimum = 0f;
    public float mAxisMaximum = 0f;
    protected ValueFormatter valueFormatter;

    public void setDrawGridLines(boolean enabled) {
        this.drawGridLines = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return drawGridLines;
    }

    public void setDrawAxisLine(boolean enabled) {
        this.drawAxisLine = enabled;
    }

    public boolean isDrawAxisLineEnabled() {
        return drawAxisLine;
    }

    public void setDrawLabels(boolean enabled) {
        this.drawLabels = enabled;
    }

    public boolean isDrawLabelsEnabled() {
        return drawLabels;
    }

    public void setGridColor(int color) {
        this.gridColor = color;
    }

    public int getGridColor() {
        return gridColor;
    }

    public void setAxisLineColor(int color) {
        this.axisLineColor = color;
    }

    public int getAxisLineColor() {
        return axisLineColor;
    }

    /** Width of the axis line in pixels. */
    public void setAxisLineWidth(float width) {
        this.axisLineWidth = width;
    }

    public float getAxisLineWidth() {
        return axisLineWidth;
    }

    public void setLabelCount(int count) {
        setLabelCount(count, false);
    }

    /** force: exactly this many labels, evenly spread from the lowest to the highest value. */
    public void setLabelCount(int count, boolean force) {
        this.labelCount = Math.max(2, Math.min(25, count));
        this.forceLabels = force;
    }

    public int getLabelCount() {
        return labelCount;
    }

    public boolean isForceLabelsEnabled() {
        return forceLabels;
    }

    public void setAxisMinimum(float min) {
        this.customAxisMin = true;
        this.mAxisMinimum = min;
    }

    public boolean isAxisMinCustom() {
        return customAxisMin;
    }

    public float getAxisMinimum() {
        return mAxisMinimum;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        this.valueFormatter = formatter;
    }

    public ValueFormatter getValueFormatter() {
        if (valueFormatter == null) {
            valueFormatter = new ValueFormatter();
        }
        return valueFormatter;
    }

    /** The text of the label at this value, through the axis formatter. */
    public String getFormattedLabel(float value) {
        String label = getValueFormatter().getAxisLabel(value, this);
        return label == null ? "" : label;
    }
}
