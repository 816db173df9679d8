/*
 * Binds a labelled horizontal bar chart in a MatchViewHolder row. Clicks become
 * listener.onGameSelected calls with getSelectedMatch(), and bindBarChart fills the label and
 * hands the chart to ChartUpdater.updateChart.
 */
package syvarel.chart;

import pritatia.syvarel.R;

import android.view.View;
import android.widget.TextView;

import com.github.mikephil.charting.charts.HorizontalBarChart;

public class BarChartViewHolder extends MatchViewHolder {

    private TextView labelView;
    private HorizontalBarChart barChart;

    public BarChartViewHolder(View view, RankingViewHolder.GameClickListener listener) {
        super(view, listener);
        barChart = view.findViewById(R.id.bar_chart);
        labelView = view.findViewById(R.id.bar_chart_label);
    }

    @Override
    View.OnClickListener createClickListener(final RankingViewHolder.GameClickListener listener) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onGameSelected(getSelectedMatch());
            }
        };
    }

    /**
     * Null data clears the chart, so noDataString is shown instead of bars.
     */
    void bindBarChart(String label, BarChartData data, BarChartConfig config, String noDataString) {
        labelView.setText(label);
        ChartUpdater.updateChart(barChart, data, config, noDataString);
    }
}
