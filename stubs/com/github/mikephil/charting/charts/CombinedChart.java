/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting). The library is published on a
 * repository that no registry here serves, so this tree carries just the classes and members the
 * app calls, written from those calls: the charts keep what they are handed and draw it plainly.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.CombinedData;

/**
 * Bars and lines on shared axes.
 */
public class CombinedChart extends BarLineChartBase<CombinedData> {

    public CombinedChart(Context context) {
        super(context);
    }

    public CombinedChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void drawChart(Canvas canvas) {
        // Only bar and line data are drawn; the library's combined chart also draws scatter,
        // candle and bubble data.
        drawPlot(canvas, getData().getBarData(), getData().getLineData());
    }
}
