/*
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which the registry does not serve.
 * It keeps the library's package and class names and holds only what this app calls; written from the callers.
 */
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;

/** What a chart reads from one series of entries. */
public interface IDataSet<T extends Entry> {
    int getEntryCount();

    T getEntryForIndex(int index);

    String getLabel();

    /** Colour of the entry at this index (the colours repeat when there are fewer than entries). */
    int getColor(int index);

    int getColor();

    int getHighLightColor();

    boolean isHighlightEnabled();

    boolean isDrawValuesEnabled();

    ValueFormatter getValueFormatter();

    float getYMin();

    float getYMax();

    float getXMin();

    float getXMax();

    void calcMinMax();
}
