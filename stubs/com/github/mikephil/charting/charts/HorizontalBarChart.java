/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting). The library is published on a
 * repository that no registry here serves, so this tree carries just the classes and members the
 * app calls, written from those calls: the charts keep what they are handed and draw it plainly.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

/**
 * Bars lying down, one row per entry from the top, each labelled on its left by the x axis
 * formatter and with its value after its end.
 */
public class HorizontalBarChart extends BarChart {

    public HorizontalBarChart(Context context) {
        super(context);
    }

    public HorizontalBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void drawChart(Canvas canvas) {
        // Only the first data set is drawn, and a stacked entry becomes one bar of its summed
        // value; the library draws every set and each stack part separately. Grid lines, axis
        // lines and limit lines are never drawn here, while the library draws grid lines by
        // default.
        BarDataSet set = getData().getDataSets().get(0);
        int count = set.getEntryCount();
        float dataMax = Math.max(0f, set.getYMax());
        float min = getAxisLeft().resolveMinimum(Math.min(0f, set.getYMin()));
        float max = getAxisLeft().resolveMaximum(dataMax);
        if (max <= min) max = min + 1f;

        float gap = dp(4f);
        float left = gap;
        if (getXAxis().isEnabled() && getXAxis().isDrawLabelsEnabled()) {
            paint.setTextSize(dp(getXAxis().getTextSize()));
            for (BarEntry entry : set.getEntries()) {
                left = Math.max(left, gap + paint.measureText(getXAxis().getValueFormatter().getFormattedValue(entry.getX())));
            }
            left += gap;
        }
        float right = getWidth() - gap - dp(getExtraRightOffset());
        float width = Math.max(1f, right - left);
        float rowHeight = (getHeight() - 2 * gap) / Math.max(1, count);
        float thickness = rowHeight * getData().getBarWidth();

        int index = 0;
        for (BarEntry entry : set.getEntries()) {
            float centre = gap + rowHeight * (index + 0.5f);
            float start = left + (Math.max(min, 0f) - min) / (max - min) * width;
            float end = left + (entry.getY() - min) / (max - min) * width;
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(set.getColor(index));
            canvas.drawRect(Math.min(start, end), centre - thickness / 2f, Math.max(start, end), centre + thickness / 2f, paint);
            if (getXAxis().isEnabled() && getXAxis().isDrawLabelsEnabled()) {
                paint.setColor(getXAxis().getTextColor());
                paint.setTextSize(dp(getXAxis().getTextSize()));
                paint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(getXAxis().getValueFormatter().getFormattedValue(entry.getX()), left - gap,
                        centre + paint.getTextSize() / 3f, paint);
            }
            if (set.isDrawValuesEnabled()) {
                paint.setColor(set.getValueTextColor());
                paint.setTextSize(dp(set.getValueTextSize()));
                paint.setTextAlign(isDrawValueAboveBarEnabled() ? Paint.Align.LEFT : Paint.Align.RIGHT);
                float x = isDrawValueAboveBarEnabled() ? Math.max(start, end) + gap : Math.max(start, end) - gap;
                canvas.drawText(set.getValueFormatter().getFormattedValue(entry.getY()), x,
                        centre + paint.getTextSize() / 3f, paint);
            }
            index++;
        }
    }
}
