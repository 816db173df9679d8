/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting). The library is published on a
 * repository that no registry here serves, so this tree carries just the classes and members the
 * app calls, written from those calls: the charts keep what they are handed and draw it plainly.
 */
package com.github.mikephil.charting.formatter;

/**
 * Labels axis position i with values[i]; positions outside the array get no label.
 */
public class IndexAxisValueFormatter extends ValueFormatter {
    private final String[] values;

    public IndexAxisValueFormatter(String[] values) {
        this.values = values;
    }

    @Override
    public String getFormattedValue(float value) {
        // 1.6 rounds to values[2]; MPAndroidChart labels non-whole positions with an empty string.
        int index = Math.round(value);
        if (values == null || index < 0 || index >= values.length) {
            return "";
        }
        return values[index];
    }
}
