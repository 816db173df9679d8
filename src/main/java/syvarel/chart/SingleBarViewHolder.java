/*
 * Binds one labelled horizontal bar chart in a ranking row built from the view alone. It draws
 * through ChartUpdater.updateChart, so null data shows noDataString.
 */
package syvarel.chart;

import pritatia.syvarel.R;

import android.view.View;
import android.widget.TextView;

import com.github.mikephil.charting.charts.HorizontalBarChart;

public class SingleBarViewHolder extends RankingViewHolder {
    private TextView labelView;
    private HorizontalBarChart barChart;

    public SingleBarViewHolder(View view) {
        super(view);
        barChart = view.findViewById(R.id.bar_chart);
        labelView = view.findViewById(R.id.bar_chart_label);
    }

    void bindBarChart(String label, BarChartData data, BarChartConfig config, String noDataString) {
        labelView.setText(label);
        ChartUpdater.updateChart(barChart, data, config, noDataString);
    }
}
