/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting). The library is published on a
 * repository that no registry here serves, so this tree carries just the classes and members the
 * app calls, written from those calls: the charts keep what they are handed and draw it plainly.
 */
package com.github.mikephil.charting.formatter;

import java.text.DecimalFormat;

/**
 * Turns a chart value (a data value or an axis position) into its label.
 */
public class ValueFormatter {
    private static final DecimalFormat PLAIN = new DecimalFormat("###,##0.#");

    public String getFormattedValue(float value) {
        // Groups and rounds to one decimal; MPAndroidChart returns String.valueOf(value).
        return PLAIN.format(value);
    }
}
