/*
 * Finds up to three pie charts and their title views in a row layout, and offers index-based
 * helpers to title, fill, show and hide them. Every constructor runs the parent constructor first
 * and then findCharts, so the arrays are filled before any bind call. The history listeners it
 * builds read the holder's stats provider or selected match when the click happens, not when the
 * listener is created, so a click reports what the holder holds at that moment.
 */
package syvarel.chart;

import pritatia.syvarel.R;

import android.view.View;
import android.widget.TextView;

import com.github.mikephil.charting.charts.PieChart;

/**
 * Row with up to three titled pie charts, chart1 to chart3. Layouts with fewer charts simply
 * leave the missing ids out; those slots are skipped.
 */
public class ThreePieChartsHolder extends RankingViewHolder {

    /**
     * Fixed at three slots; a slot stays null when the layout lacks its id.
     */
    private final PieChart[] pieCharts = new PieChart[3];
    private final TextView[] pieTitles = new TextView[3];

    public ThreePieChartsHolder(View view) {
        super(view);
        findCharts(view);
    }

    public ThreePieChartsHolder(View view, RankingViewHolder.ValueClickListener listener) {
        super(view, listener);
        findCharts(view);
    }

    public ThreePieChartsHolder(View view, RankingViewHolder.GameClickListener listener) {
        super(view, listener);
        findCharts(view);
    }

    private void findCharts(View view) {
        pieCharts[0] = view.findViewById(R.id.chart1);
        pieCharts[1] = view.findViewById(R.id.chart2);
        pieCharts[2] = view.findViewById(R.id.chart3);
        pieTitles[0] = view.findViewById(R.id.lbl_chart_1);
        pieTitles[1] = view.findViewById(R.id.lbl_chart_2);
        pieTitles[2] = view.findViewById(R.id.lbl_chart_3);
    }

    @Override
    View.OnClickListener historyValueListener(final RankingViewHolder.ValueClickListener listener) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the stats provider when the click happens.
                listener.onProviderSelected(getStatsProvider());
            }
        };
    }

    @Override
    View.OnClickListener historyGameListener(final RankingViewHolder.GameClickListener listener) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the match when the click happens.
                listener.onGameRemoved(getSelectedMatch());
            }
        };
    }

    /**
     * One title per chart slot; titles past the third are ignored.
     */
    void setTitles(String[] titles) {
        // Example: four titles fill slots 0 to 2 and drop the fourth, while one title sets only
        // slot 0 and leaves the other titles as they were.
        for (int index = 0; index < titles.length && index < pieTitles.length; index++) {
            if (pieTitles[index] != null) pieTitles[index].setText(titles[index]);
        }
    }

    void bindChart(int index, StatFormat value, ChartConfigBuilder style) {
        // index must be 0 to 2. Unlike setTitles and setChartVisible, this passes an absent chart
        // slot on to PieChartBinder as null without checking it.
        PieChartBinder.assignData(pieCharts[index], value, style);
    }

    void setChartVisible(int index, boolean visible) {
        // GONE, not INVISIBLE, so a hidden chart and its title give up their space in the row.
        int visibility = visible ? View.VISIBLE : View.GONE;
        if (pieCharts[index] != null) pieCharts[index].setVisibility(visibility);
        if (pieTitles[index] != null) pieTitles[index].setVisibility(visibility);
    }
}
