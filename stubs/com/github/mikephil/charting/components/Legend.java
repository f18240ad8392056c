/*
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which the registry does not serve.
 * It keeps the library's package and class names and holds only what this app calls; written from the callers.
 */
package com.github.mikephil.charting.components;

/** The row of colour boxes with the data set labels under a chart. */
public class Legend extends ComponentBase {
}
