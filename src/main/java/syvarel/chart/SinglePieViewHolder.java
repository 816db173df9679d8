/*
 * Binds a single pie chart on top of StatsTextViewHolder, passing its source and
 * ChartConfigBuilder to PieChartBinder.assignData. Its listener factories route taps to
 * onPlayerSelected with getSource() and to onProviderChanged with getStatsProvider(). Subclasses
 * override them to call other listener methods.
 */
package syvarel.chart;

import pritatia.syvarel.R;

import android.view.View;

import com.github.mikephil.charting.charts.PieChart;

public class SinglePieViewHolder extends StatsTextViewHolder {

    private final PieChart pieChart;

    /**
     * Passes a null listener to the full constructor.
     */
    public SinglePieViewHolder(View view) {
        this(view, null);
    }

    public SinglePieViewHolder(View view, RankingViewHolder.ValueClickListener listener) {
        super(view, listener);
        pieChart = (PieChart) view.findViewById(R.id.chart);
    }

    @Override
    View.OnClickListener detailsValueListener(final RankingViewHolder.ValueClickListener listener) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onPlayerSelected(getSource());
            }
        };
    }

    @Override
    View.OnClickListener historyValueListener(final RankingViewHolder.ValueClickListener listener) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onProviderChanged(getStatsProvider());
            }
        };
    }

    void bindPie(StatFormat source, ChartConfigBuilder chartBuilder) {
        PieChartBinder.assignData(pieChart, source, chartBuilder);
    }
}
