/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting). The library is published on a
 * repository that no registry here serves, so this tree carries just the classes and members the
 * app calls, written from those calls: the charts keep what they are handed and draw it plainly.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

/**
 * Slices drawn clockwise from the top, each its share of the total, with an optional hole and
 * centre text.
 */
public class PieChart extends Chart<PieData> {
    private boolean drawHole = true;
    private boolean drawCenterText = true;
    private CharSequence centerText = "";
    private int centerTextColor = Color.BLACK;
    private float centerTextSize = 12f;
    private int holeColor = Color.WHITE;
    private float holeRadius = 50f;
    private boolean usePercentValues = false;
    private final RectF oval = new RectF();

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
    }

    public void setDrawCenterText(boolean enabled) {
        drawCenterText = enabled;
    }

    public void setCenterText(CharSequence text) {
        centerText = text == null ? "" : text;
    }

    public void setCenterTextColor(int color) {
        centerTextColor = color;
    }

    /**
     * Size in dp.
     */
    public void setCenterTextSize(float size) {
        centerTextSize = size;
    }

    public void setDrawSlicesUnderHole(boolean enabled) {
    }

    /**
     * Ignored here; in the library this lets a touch drag rotate the pie.
     */
    public void setRotationEnabled(boolean enabled) {
    }

    public void setHoleColor(int color) {
        holeColor = color;
    }

    /**
     * Hole radius in percent of the pie radius.
     */
    public void setHoleRadius(float percent) {
        holeRadius = percent;
    }

    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
    }

    /**
     * Ignored, and entry labels are never drawn in this stub, while the library draws each entry's
     * label on its slice unless this is turned off.
     */
    public void setDrawEntryLabels(boolean enabled) {
    }

    @Override
    protected void drawChart(Canvas canvas) {
        PieDataSet set = getData().getDataSet();
        float total = 0f;
        for (PieEntry entry : set.getEntries()) {
            total += Math.abs(entry.getValue());
        }
        float radius = Math.min(getWidth(), getHeight()) / 2f - dp(2f);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        float holeSize = drawHole ? radius * holeRadius / 100f : 0f;

        paint.setStyle(Paint.Style.FILL);
        float angle = 270f;
        int index = 0;
        for (PieEntry entry : set.getEntries()) {
            float sweep = total > 0f ? Math.abs(entry.getValue()) / total * 360f : 0f;
            paint.setColor(set.getColor(index));
            canvas.drawArc(oval, angle, sweep, true, paint);
            angle += sweep;
            index++;
        }
        if (holeSize > 0f) {
            paint.setColor(holeColor);
            canvas.drawCircle(cx, cy, holeSize, paint);
        }

        if (set.isDrawValuesEnabled()) {
            paint.setColor(set.getValueTextColor());
            paint.setTextSize(dp(set.getValueTextSize()));
            paint.setTextAlign(Paint.Align.CENTER);
            float textRadius = (radius + holeSize) / 2f;
            angle = 270f;
            for (PieEntry entry : set.getEntries()) {
                float sweep = total > 0f ? Math.abs(entry.getValue()) / total * 360f : 0f;
                float value = usePercentValues && total > 0f ? entry.getValue() / total * 100f : entry.getValue();
                String text = set.getValueFormatter().getFormattedValue(value);
                if (text != null && !text.isEmpty()) {
                    double middle = Math.toRadians(angle + sweep / 2f);
                    canvas.drawText(text, cx + (float) Math.cos(middle) * textRadius,
                            cy + (float) Math.sin(middle) * textRadius + paint.getTextSize() / 3f, paint);
                }
                angle += sweep;
            }
        }

        if (drawCenterText && centerText.length() > 0) {
            paint.setColor(centerTextColor);
            paint.setTextSize(dp(centerTextSize));
            paint.setTextAlign(Paint.Align.CENTER);
            String text = centerText.toString();
            // Shrink the text to fit the hole (or the pie when there is none).
            float room = (holeSize > 0f ? holeSize : radius) * 1.8f;
            float width = paint.measureText(text);
            // A single line is scaled down to fit; the library instead wraps the centre text into
            // lines within the hole.
            if (width > room && width > 0f) {
                paint.setTextSize(paint.getTextSize() * room / width);
            }
            canvas.drawText(text, cx, cy + paint.getTextSize() / 3f, paint);
        }
    }
}
