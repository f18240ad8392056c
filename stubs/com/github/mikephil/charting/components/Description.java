/*
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which the registry does not serve.
 * It keeps the library's package and class names and holds only what this app calls; written from the callers.
 */
package com.github.mikephil.charting.components;

/** The chart's description text; this app only switches it off, and the stand-in keeps no text. */
public class Description extends ComponentBase {
}
