/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting). The library is published on a
 * repository that no registry here serves, so this tree carries just the classes and members the
 * app calls, written from those calls: the charts keep what they are handed and draw it plainly.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * Charts on an x axis and a left and right value axis: vertical bars and lines, limit lines,
 * axis labels and a legend.
 */
public abstract class BarLineChartBase<T extends ChartData<?>> extends Chart<T> {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    /**
     * Starts true here; in MPAndroidChart the grey grid background stays off until
     * setDrawGridBackground(true) is called.
     */
    private boolean drawGridBackground = true;

    private final RectF content = new RectF();
    private float xMin, xMax, leftMin, leftMax, rightMin, rightMax;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    /**
     * This setter and the next four have empty bodies because the chart handles no touch here; in
     * MPAndroidChart they govern dragging, zooming, pinch zoom, highlighting on drag and fling
     * friction.
     */
    public void setDragEnabled(boolean enabled) {
    }

    public void setScaleEnabled(boolean enabled) {
    }

    public void setPinchZoom(boolean enabled) {
    }

    public void setHighlightPerDragEnabled(boolean enabled) {
    }

    public void setDragDecelerationFrictionCoef(float coef) {
    }

    private float px(float x) {
        return content.left + (x - xMin) / (xMax - xMin) * content.width();
    }

    private float py(float y, YAxis.AxisDependency side) {
        float min = side == YAxis.AxisDependency.RIGHT ? rightMin : leftMin;
        float max = side == YAxis.AxisDependency.RIGHT ? rightMax : leftMax;
        return content.bottom - (y - min) / (max - min) * content.height();
    }

    /**
     * Draws bars and/or lines (either may be null) with their axes.
     */
    protected void drawPlot(Canvas canvas, BarData bars, LineData lines) {
        // Extent of the data: x, left values, right values.
        float[] range = {Float.MAX_VALUE, -Float.MAX_VALUE, 0f, -Float.MAX_VALUE, 0f, -Float.MAX_VALUE};
        if (bars != null) {
            float half = bars.getBarWidth() / 2f;
            for (BarDataSet set : bars.getDataSets()) {
                for (BarEntry entry : set.getEntries()) {
                    range[0] = Math.min(range[0], entry.getX() - half);
                    range[1] = Math.max(range[1], entry.getX() + half);
                    range[2] = Math.min(range[2], entry.getY());
                    range[3] = Math.max(range[3], entry.getY());
                }
            }
        }
        if (lines != null) {
            for (ILineDataSet lineSet : lines.getDataSets()) {
                LineDataSet set = (LineDataSet) lineSet;
                int offset = set.getAxisDependency() == YAxis.AxisDependency.RIGHT ? 4 : 2;
                for (Entry entry : set.getEntries()) {
                    range[0] = Math.min(range[0], entry.getX());
                    range[1] = Math.max(range[1], entry.getX());
                    range[offset] = Math.min(range[offset], entry.getY());
                    range[offset + 1] = Math.max(range[offset + 1], entry.getY());
                }
            }
        }
        if (range[0] > range[1]) { range[0] = 0f; range[1] = 1f; }
        if (range[2] > range[3]) range[3] = range[2] + 1f;
        if (range[4] > range[5]) range[5] = range[4] + 1f;
        xMin = xAxis.resolveMinimum(range[0]);
        xMax = xAxis.resolveMaximum(range[1]);
        leftMin = axisLeft.resolveMinimum(range[2]);
        leftMax = axisLeft.resolveMaximum(range[3]);
        rightMin = axisRight.resolveMinimum(range[4]);
        rightMax = axisRight.resolveMaximum(range[5]);
        if (xMax <= xMin) xMax = xMin + 1f;
        if (leftMax <= leftMin) leftMax = leftMin + 1f;
        if (rightMax <= rightMin) rightMax = rightMin + 1f;

        List<String> legendLabels = new ArrayList<>();
        List<Integer> legendColours = new ArrayList<>();
        collectLegend(bars, lines, legendLabels, legendColours);
        Legend legend = getLegend();
        boolean showLegend = legend.isEnabled() && !legendLabels.isEmpty();

        // The plot area, leaving room for labels and the legend.
        float gap = dp(4f);
        float left = gap, top = gap + dp(6f), right = getWidth() - gap - dp(getExtraRightOffset());
        float bottom = getHeight() - gap - dp(getExtraBottomOffset());
        if (axisLeft.isEnabled() && axisLeft.isDrawLabelsEnabled()) {
            left += labelWidth(axisLeft, leftMin, leftMax) + gap;
        }
        if (axisRight.isEnabled() && axisRight.isDrawLabelsEnabled()) {
            right -= labelWidth(axisRight, rightMin, rightMax) + gap;
        }
        if (xAxis.isEnabled() && xAxis.isDrawLabelsEnabled()) {
            paint.setTextSize(dp(xAxis.getTextSize()));
            bottom -= paint.getTextSize() * (xAxis.getLabelRotationAngle() != 0f ? 2.5f : 1.3f);
        }
        float legendSize = 0f;
        float legendX = 0f;
        float legendY = 0f;
        if (showLegend) {
            paint.setTextSize(dp(legend.getTextSize()));
            if (legend.getOrientation() == Legend.LegendOrientation.VERTICAL) {
                for (String label : legendLabels) {
                    legendSize = Math.max(legendSize, paint.measureText(label));
                }
                legendSize += paint.getTextSize() * 2f;
                right -= legendSize;
                legendX = right + gap;
            } else {
                legendSize = legendRows(legendLabels, right - left) * paint.getTextSize() * 1.5f;
                bottom -= legendSize;
                legendY = getHeight() - gap - dp(getExtraBottomOffset()) - legendSize;
            }
        }
        content.set(left, top, Math.max(left + 1f, right), Math.max(top + 1f, bottom));

        if (drawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(content, paint);
        }
        drawValueAxis(canvas, axisLeft, leftMin, leftMax, YAxis.AxisDependency.LEFT);
        drawValueAxis(canvas, axisRight, rightMin, rightMax, YAxis.AxisDependency.RIGHT);
        drawXAxis(canvas, bars);

        canvas.save();
        canvas.clipRect(content);
        if (bars != null) drawBars(canvas, bars);
        if (lines != null) drawLines(canvas, lines);
        canvas.restore();

        drawLimitLines(canvas);
        if (showLegend) {
            drawLegend(canvas, legendLabels, legendColours, legendX, legendY);
        }
    }

    private float labelWidth(YAxis axis, float min, float max) {
        paint.setTextSize(dp(axis.getTextSize()));
        float width = 0f;
        for (float value : ticks(axis, min, max)) {
            width = Math.max(width, paint.measureText(axis.getValueFormatter().getFormattedValue(value)));
        }
        return width;
    }

    /**
     * Label positions: evenly spread (forced), or steps of the granularity's multiples.
     */
    private List<Float> ticks(AxisBase axis, float min, float max) {
        List<Float> result = new ArrayList<>();
        int count = Math.max(2, axis.getLabelCount());
        float step = (max - min) / (count - 1);
        if (axis.isForceLabelsEnabled() || step <= 0f) {
            for (int i = 0; i < count; i++) {
                result.add(min + i * step);
            }
            return result;
        }
        if (axis.isGranularityEnabled() && axis.getGranularity() > 0f) {
            step = (float) Math.ceil(step / axis.getGranularity()) * axis.getGranularity();
        }
        float first = (float) Math.ceil(min / step) * step;
        for (float value = first; value <= max + step / 1000f && result.size() <= count; value += step) {
            result.add(value);
        }
        return result;
    }

    private void drawValueAxis(Canvas canvas, YAxis axis, float min, float max, YAxis.AxisDependency side) {
        if (!axis.isEnabled()) return;
        boolean isLeft = side == YAxis.AxisDependency.LEFT;
        paint.setStyle(Paint.Style.STROKE);
        for (float value : ticks(axis, min, max)) {
            float y = py(value, side);
            if (axis.isDrawGridLinesEnabled()) {
                paint.setColor(axis.getGridColor());
                paint.setStrokeWidth(dp(axis.getGridLineWidth()));
                canvas.drawLine(content.left, y, content.right, y, paint);
            }
        }
        if (axis.isDrawAxisLineEnabled()) {
            paint.setColor(axis.getAxisLineColor());
            paint.setStrokeWidth(dp(axis.getAxisLineWidth()));
            float x = isLeft ? content.left : content.right;
            canvas.drawLine(x, content.top, x, content.bottom, paint);
        }
        if (axis.isDrawLabelsEnabled()) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(axis.getTextColor());
            paint.setTextSize(dp(axis.getTextSize()));
            paint.setTextAlign(isLeft ? Paint.Align.RIGHT : Paint.Align.LEFT);
            float x = isLeft ? content.left - dp(3f) : content.right + dp(3f);
            for (float value : ticks(axis, min, max)) {
                canvas.drawText(axis.getValueFormatter().getFormattedValue(value), x,
                        py(value, side) + paint.getTextSize() / 3f, paint);
            }
        }
    }

    /**
     * Bar charts get one label under each bar; otherwise labels follow the axis steps.
     */
    private void drawXAxis(Canvas canvas, BarData bars) {
        if (!xAxis.isEnabled()) return;
        List<Float> positions = new ArrayList<>();
        if (bars != null && !bars.getDataSets().isEmpty()) {
            for (BarEntry entry : bars.getDataSets().get(0).getEntries()) {
                positions.add(entry.getX());
            }
        } else {
            positions = ticks(xAxis, xMin, xMax);
        }
        paint.setStyle(Paint.Style.STROKE);
        if (xAxis.isDrawGridLinesEnabled()) {
            paint.setColor(xAxis.getGridColor());
            paint.setStrokeWidth(dp(xAxis.getGridLineWidth()));
            for (float x : positions) {
                canvas.drawLine(px(x), content.top, px(x), content.bottom, paint);
            }
        }
        if (xAxis.isDrawAxisLineEnabled()) {
            paint.setColor(xAxis.getAxisLineColor());
            paint.setStrokeWidth(dp(xAxis.getAxisLineWidth()));
            canvas.drawLine(content.left, content.bottom, content.right, content.bottom, paint);
        }
        if (xAxis.isDrawLabelsEnabled()) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(xAxis.getTextColor());
            paint.setTextSize(dp(xAxis.getTextSize()));
            float angle = xAxis.getLabelRotationAngle();
            paint.setTextAlign(angle != 0f ? Paint.Align.RIGHT : Paint.Align.CENTER);
            float y = content.bottom + paint.getTextSize() * 1.1f;
            for (float x : positions) {
                String text = xAxis.getValueFormatter().getFormattedValue(x);
                canvas.save();
                canvas.rotate(angle, px(x), y);
                canvas.drawText(text, px(x), y, paint);
                canvas.restore();
            }
        }
    }

    private void drawBars(Canvas canvas, BarData bars) {
        float half = bars.getBarWidth() / 2f;
        for (BarDataSet set : bars.getDataSets()) {
            int index = 0;
            for (BarEntry entry : set.getEntries()) {
                float left = px(entry.getX() - half);
                float right = px(entry.getX() + half);
                float[] parts = entry.getYVals() != null ? entry.getYVals() : new float[]{entry.getY()};
                float base = 0f;
                for (int part = 0; part < parts.length; part++) {
                    paint.setStyle(Paint.Style.FILL);
                    paint.setColor(set.getColor(entry.getYVals() != null ? part : index));
                    float top = py(base + parts[part], YAxis.AxisDependency.LEFT);
                    float bottom = py(base, YAxis.AxisDependency.LEFT);
                    canvas.drawRect(left, Math.min(top, bottom), right, Math.max(top, bottom), paint);
                    if (set.isDrawValuesEnabled()) {
                        String text = set.getValueFormatter().getFormattedValue(parts[part]);
                        paint.setColor(set.getValueTextColor());
                        paint.setTextSize(dp(set.getValueTextSize()));
                        paint.setTextAlign(Paint.Align.CENTER);
                        float textY = entry.getYVals() != null ? (top + bottom) / 2f + paint.getTextSize() / 3f
                                : top - dp(3f);
                        canvas.drawText(text, (left + right) / 2f, textY, paint);
                    }
                    base += parts[part];
                }
                index++;
            }
        }
    }

    private void drawLines(Canvas canvas, LineData lines) {
        for (ILineDataSet lineSet : lines.getDataSets()) {
            LineDataSet set = (LineDataSet) lineSet;
            if (set.getEntryCount() == 0) continue;
            YAxis.AxisDependency side = set.getAxisDependency();
            Path path = new Path();
            boolean first = true;
            for (Entry entry : set.getEntries()) {
                float x = px(entry.getX());
                float y = py(entry.getY(), side);
                if (first) path.moveTo(x, y);
                else path.lineTo(x, y);
                first = false;
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(set.getColor(0));
            paint.setStrokeWidth(dp(set.getLineWidth()));
            if (set.isDashedLineEnabled()) {
                paint.setPathEffect(new DashPathEffect(new float[]{dp(set.getDashLength()), dp(set.getDashSpace())},
                        set.getDashPhase()));
            }
            canvas.drawPath(path, paint);
            paint.setPathEffect(null);
            // A circle is drawn only when the set has a single entry; MPAndroidChart draws a
            // circle at every entry while the set's circles are enabled, which they are by
            // default.
            if (set.getEntryCount() == 1) {
                paint.setStyle(Paint.Style.FILL);
                canvas.drawCircle(px(set.getEntries().get(0).getX()), py(set.getEntries().get(0).getY(), side),
                        dp(set.getLineWidth()) * 2f, paint);
            }
            if (set.isDrawValuesEnabled()) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getValueTextColor());
                paint.setTextSize(dp(set.getValueTextSize()));
                paint.setTextAlign(Paint.Align.CENTER);
                for (Entry entry : set.getEntries()) {
                    canvas.drawText(set.getValueFormatter().getFormattedValue(entry.getY()),
                            px(entry.getX()), py(entry.getY(), side) - dp(5f), paint);
                }
            }
        }
    }

    /**
     * x-axis limit lines are vertical, left-axis ones horizontal; a label may hold several lines.
     */
    private void drawLimitLines(Canvas canvas) {
        // Only the x axis and the left axis are walked, so limit lines added to the right axis are
        // never drawn, while MPAndroidChart draws those as well.
        for (int axis = 0; axis < 2; axis++) {
            boolean vertical = axis == 0;
            AxisBase owner = vertical ? xAxis : axisLeft;
            for (LimitLine line : owner.getLimitLines()) {
                float position = vertical ? px(line.getLimit()) : py(line.getLimit(), YAxis.AxisDependency.LEFT);
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(line.getLineColor());
                paint.setStrokeWidth(dp(line.getLineWidth()));
                if (line.isDashedLineEnabled()) {
                    paint.setPathEffect(new DashPathEffect(new float[]{dp(line.getDashLength()), dp(line.getDashSpace())},
                            line.getDashPhase()));
                }
                Path path = new Path();
                if (vertical) {
                    path.moveTo(position, content.top);
                    path.lineTo(position, content.bottom);
                } else {
                    path.moveTo(content.left, position);
                    path.lineTo(content.right, position);
                }
                canvas.drawPath(path, paint);
                paint.setPathEffect(null);

                paint.setStyle(Paint.Style.FILL);
                paint.setColor(line.getTextColor());
                paint.setTextSize(dp(line.getTextSize()));
                // Every position other than RIGHT_TOP is drawn as a left label above the line;
                // MPAndroidChart also places LEFT_BOTTOM and RIGHT_BOTTOM labels below it.
                boolean toRight = line.getLabelPosition() == LimitLine.LimitLabelPosition.RIGHT_TOP;
                float x;
                float y;
                if (vertical) {
                    paint.setTextAlign(toRight ? Paint.Align.LEFT : Paint.Align.RIGHT);
                    x = position + (toRight ? dp(3f) : -dp(3f));
                    y = content.top + paint.getTextSize() + dp(line.getYOffset());
                } else {
                    paint.setTextAlign(toRight ? Paint.Align.RIGHT : Paint.Align.LEFT);
                    x = toRight ? content.right - dp(3f) : content.left + dp(3f);
                    y = position - dp(3f) - dp(line.getYOffset());
                }
                String[] rows = line.getLabel() == null ? new String[0] : line.getLabel().split("\n", -1);
                for (int row = 0; row < rows.length; row++) {
                    float rowY = vertical ? y + row * paint.getTextSize() * 1.2f
                            : y - (rows.length - 1 - row) * paint.getTextSize() * 1.2f;
                    canvas.drawText(rows[row], x, rowY, paint);
                }
            }
        }
    }

    private void collectLegend(BarData bars, LineData lines, List<String> labels, List<Integer> colours) {
        if (bars != null) {
            for (BarDataSet set : bars.getDataSets()) {
                String[] stacks = set.getStackLabels();
                if (stacks != null && stacks.length > 0) {
                    for (int i = 0; i < stacks.length; i++) {
                        labels.add(stacks[i]);
                        colours.add(set.getColor(i));
                    }
                } else if (set.getLabel() != null && !set.getLabel().isEmpty()) {
                    labels.add(set.getLabel());
                    colours.add(set.getColor(0));
                }
            }
        }
        if (lines != null) {
            for (ILineDataSet lineSet : lines.getDataSets()) {
                LineDataSet set = (LineDataSet) lineSet;
                if (set.getLabel() != null && !set.getLabel().isEmpty()) {
                    labels.add(set.getLabel());
                    colours.add(set.getColor(0));
                }
            }
        }
    }

    private int legendRows(List<String> labels, float width) {
        int rows = 1;
        float x = 0f;
        for (String label : labels) {
            float itemWidth = paint.getTextSize() * 2f + paint.measureText(label);
            if (x > 0f && x + itemWidth > width && getLegend().isWordWrapEnabled()) {
                rows++;
                x = 0f;
            }
            x += itemWidth;
        }
        return rows;
    }

    /**
     * A column at x (vertical legend) or rows from y (horizontal legend).
     */
    private void drawLegend(Canvas canvas, List<String> labels, List<Integer> colours, float legendX, float legendY) {
        Legend legend = getLegend();
        paint.setTextSize(dp(legend.getTextSize()));
        paint.setTextAlign(Paint.Align.LEFT);
        float box = paint.getTextSize() * 0.8f;
        float rowHeight = paint.getTextSize() * 1.5f;
        boolean vertical = legend.getOrientation() == Legend.LegendOrientation.VERTICAL;
        float x = vertical ? legendX : content.left;
        float y = vertical ? content.centerY() - labels.size() * rowHeight / 2f : legendY;
        float startX = x;
        for (int i = 0; i < labels.size(); i++) {
            float itemWidth = paint.getTextSize() * 2f + paint.measureText(labels.get(i));
            if (!vertical && x > startX && x + itemWidth > content.right && legend.isWordWrapEnabled()) {
                x = startX;
                y += rowHeight;
            }
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(colours.get(i));
            canvas.drawRect(x, y, x + box, y + box, paint);
            paint.setColor(legend.getTextColor());
            canvas.drawText(labels.get(i), x + box * 1.5f, y + box, paint);
            if (vertical) {
                y += rowHeight;
            } else {
                x += itemWidth;
            }
        }
    }
}
