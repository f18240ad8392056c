/*
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which the registry does not serve.
 * It keeps the library's package and class names and holds only what this app calls; written from the callers.
 */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

/** The data of a line chart. */
public class LineData extends ChartData<ILineDataSet> {
    public LineData(ILineDataSet... sets) {
        super(sets);
    }
}
