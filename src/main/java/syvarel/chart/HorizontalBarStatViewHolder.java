/*
 * Adds a horizontal bar chart with its own label to the single pie row and keeps that class's
 * click handling.
 */
package syvarel.chart;

import pritatia.syvarel.R;

import android.view.View;
import android.widget.TextView;

import com.github.mikephil.charting.charts.HorizontalBarChart;

/**
 * Single pie view holder with an added horizontal bar chart and its label.
 */
public class HorizontalBarStatViewHolder extends SinglePieViewHolder {

    private HorizontalBarChart barChart;
    private TextView labelView;

    public HorizontalBarStatViewHolder(View view) {
        super(view);
        barChart = (HorizontalBarChart) view.findViewById(R.id.bar_chart);
        labelView = (TextView) view.findViewById(R.id.bar_chart_label);

    }

    /**
     * Leaves the label alone, since setLabelText sets it separately; null data shows the noData
     * text.
     */
    void bindBarChart(BarChartData data, BarChartConfig config, String noData) {
        ChartUpdater.updateChart(barChart, data, config, noData);
    }

    public void setLabelText(String label) {
        labelView.setText(label);
    }
}
