/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting). The library is published on a
 * repository that no registry here serves, so this tree carries just the classes and members the
 * app calls, written from those calls: the charts keep what they are handed and draw it plainly.
 */
package com.github.mikephil.charting.data;

import java.util.Collections;

public class BarData extends ChartData<BarDataSet> {
    /**
     * Width of a bar in x units, where neighbouring bars are 1 apart.
     */
    private float barWidth = 0.85f;

    /**
     * Takes one set, where the library accepts any number.
     */
    public BarData(BarDataSet set) {
        super(Collections.singletonList(set));
    }

    public void setBarWidth(float width) {
        barWidth = width;
    }

    public float getBarWidth() {
        return barWidth;
    }
}
