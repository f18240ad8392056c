/*
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which the registry does not serve.
 * It keeps the library's package and class names and holds only what this app calls; written from the callers.
 */
package com.github.mikephil.charting.components;

/** A vertical axis (left or right of the chart). */
public class YAxis extends AxisBase {

    public enum YAxisLabelPosition {
        OUTSIDE_CHART
    }

    private boolean drawZeroLine = false;

    /** The labels are drawn outside the chart, the one position there is. */
    public void setPosition(YAxisLabelPosition position) {
    }

    /** Draws a line at value 0 (the base line of bars), even when the grid is off. */
    public void setDrawZeroLine(boolean enabled) {
        this.drawZeroLine = enabled;
    }

    public boolean isDrawZeroLineEnabled() {
        return drawZeroLine;
    }
}
