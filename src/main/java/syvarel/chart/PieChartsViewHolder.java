/*
 * Binds a row of three labelled pie charts on top of SinglePieViewHolder. Each of the three bind
 * methods sets one label and passes its chart, source and builder to PieChartBinder.assignData.
 * The listener factories replace the parent's, so taps reach onPlayerTapped with getSource() and
 * onProviderPicked with getStatsProvider().
 */
package syvarel.chart;

import pritatia.syvarel.R;

import android.view.View;
import android.widget.TextView;

import com.github.mikephil.charting.charts.PieChart;

public class PieChartsViewHolder extends SinglePieViewHolder {

    private PieChart firstPie;
    private PieChart secondPie;
    private PieChart thirdPie;
    private TextView firstLabel;
    private TextView secondLabel;
    private TextView thirdLabel;

    /**
     * Delegates to the two-argument constructor with a null listener.
     */
    public PieChartsViewHolder(View view) {
        this(view, null);
    }

    @Override
    View.OnClickListener detailsValueListener(final RankingViewHolder.ValueClickListener listener) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onPlayerTapped(getSource());
            }
        };
    }

    @Override
    View.OnClickListener historyValueListener(final RankingViewHolder.ValueClickListener listener) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onProviderPicked(getStatsProvider());
            }
        };
    }

    void bindFirstChart(String label, StatFormat source, ChartConfigBuilder chartBuilder) {
        firstLabel.setText(label);
        PieChartBinder.assignData(firstPie, source, chartBuilder);
    }

    void bindSecondChart(String label, StatFormat source, ChartConfigBuilder chartBuilder) {
        secondLabel.setText(label);
        PieChartBinder.assignData(secondPie, source, chartBuilder);
    }

    void bindThirdChart(String label, StatFormat source, ChartConfigBuilder chartBuilder) {
        thirdLabel.setText(label);
        PieChartBinder.assignData(thirdPie, source, chartBuilder);
    }

    /**
     * Looks up the three charts and labels after super returns; chart1, chart2 and chart3 pair
     * with lbl_chart_1, lbl_chart_2 and lbl_chart_3 in that order.
     */
    public PieChartsViewHolder(View view, RankingViewHolder.ValueClickListener listener) {
        super(view, listener);
        firstPie = view.findViewById(R.id.chart1);
        secondPie = view.findViewById(R.id.chart2);
        thirdPie = view.findViewById(R.id.chart3);
        firstLabel = view.findViewById(R.id.lbl_chart_1);
        secondLabel = view.findViewById(R.id.lbl_chart_2);
        thirdLabel = view.findViewById(R.id.lbl_chart_3);
    }
}
