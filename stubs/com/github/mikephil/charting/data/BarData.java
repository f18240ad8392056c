/*
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which the registry does not serve.
 * It keeps the library's package and class names and holds only what this app calls; written from the callers.
 */
package com.github.mikephil.charting.data;

/** The data of a bar chart. */
public class BarData extends ChartData<BarDataSet> {
    /** Width of a bar as a share of the space between two x values. */
    private float barWidth = 0.85f;

    public BarData(BarDataSet... sets) {
        super(sets);
    }

    public float getBarWidth() {
        return barWidth;
    }
}
