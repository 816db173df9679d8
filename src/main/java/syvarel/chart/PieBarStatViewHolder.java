/*
 * Binds a row holding two stat texts, two pie charts and a vertical bar chart, all looked up by id
 * when the holder is built. bindStats sends entry i of each array to text i and pie i.
 * bindBarChart uses ChartUpdater.populateChart, so this bar chart gets a fixed axis maximum and no
 * value labels. The two listener factories route taps to onPlayerChanged with getSource() and to
 * onProviderTapped with getStatsProvider().
 */
package syvarel.chart;

import pritatia.syvarel.R;

import android.view.View;
import android.widget.TextView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;

public class PieBarStatViewHolder extends RankingViewHolder {

    private final TextView statText1;
    private final TextView statText2;
    private final PieChart pieChart1;
    private final PieChart pieChart2;
    private final BarChart barChart;
    private final TextView barLabel;

    public PieBarStatViewHolder(View view, RankingViewHolder.ValueClickListener listener) {
        super(view,  listener);
        statText1 = (TextView) view.findViewById(R.id.stat_text_1);
        statText2 = (TextView) view.findViewById(R.id.stat_text_2);
        pieChart1 = (PieChart) view.findViewById(R.id.chart1);
        pieChart2 = (PieChart) view.findViewById(R.id.chart2);
        barChart = (BarChart) view.findViewById(R.id.bar_chart);
        barLabel = (TextView) view.findViewById(R.id.txt_bar_chart_label);
    }

    @Override
    View.OnClickListener detailsValueListener(final RankingViewHolder.ValueClickListener listener) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onPlayerChanged(getSource());
            }
        };
    }

    @Override
    View.OnClickListener historyValueListener(final RankingViewHolder.ValueClickListener listener) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onProviderTapped(getStatsProvider());
            }
        };
    }

    void bindBarChart(String label, BarChartData data, BarChartConfig chartConfig) {
        barLabel.setText(label);
        // data must be non-null here, because populateChart has no null path.
        ChartUpdater.populateChart(barChart, data, chartConfig);
    }

    /**
     * Each array needs at least two entries; StatTextPieViewHolder calls this and then binds index
     * 2.
     */
    void bindStats(String[] strings, StatFormat[] sources, ChartConfigBuilder[] customSetup) {
        statText1.setText(strings[0]);
        statText2.setText(strings[1]);
        PieChartBinder.assignData(pieChart1, sources[0], customSetup[0]);
        PieChartBinder.assignData(pieChart2, sources[1], customSetup[1]);
    }
}
