/*
 * Extends the two-pie row with a third stat text and pie chart. bindStats binds entries 0 and 1
 * through the parent and then entry 2, so every array passed needs three entries. The listener
 * factories send taps to onPlayerRemoved and onProviderCleared instead of the parent's callbacks.
 */
package syvarel.chart;

import pritatia.syvarel.R;

import android.view.View;
import android.widget.TextView;

import com.github.mikephil.charting.charts.PieChart;

public class StatTextPieViewHolder extends PieBarStatViewHolder {

    private TextView statText3;
    private PieChart pieChart3;

    public StatTextPieViewHolder(View view, RankingViewHolder.ValueClickListener listener) {
        super(view, listener);
        statText3 = view.findViewById(R.id.stat_text_3);
        pieChart3 = view.findViewById(R.id.chart3);
    }

    @Override
    View.OnClickListener detailsValueListener(final RankingViewHolder.ValueClickListener listener) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onPlayerRemoved(getSource());
            }
        };
    }

    @Override
    View.OnClickListener historyValueListener(final RankingViewHolder.ValueClickListener listener) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onProviderCleared(getStatsProvider());
            }
        };
    }

    @Override
    void bindStats(String[] strings, StatFormat[] sources, ChartConfigBuilder[] chartBuilders) {
        super.bindStats(strings, sources, chartBuilders);
        statText3.setText(strings[2]);
        PieChartBinder.assignData(pieChart3, sources[2], chartBuilders[2]);
    }
}
