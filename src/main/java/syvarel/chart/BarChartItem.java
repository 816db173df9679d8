/*
 * Base for rows that show one bar chart: after RankingItem sets the title and data source, the
 * subclass's range, palette and labels, and empty message go to the bar holder.
 */
package syvarel.chart;

import pritatia.syvarel.R;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BarChartItem extends RankingItem {

    public BarChartItem(String title) {
        super(title);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ranking_recycler_view_bar_chart;
    }

    @Override
    public void bind(RecyclerView.ViewHolder holder) {
        super.bind(holder);
        // The adapter must create a SingleBarViewHolder for this layout, or this cast throws
        // ClassCastException.
        SingleBarViewHolder barHolder = (SingleBarViewHolder) holder;
        barHolder.bindBarChart(getTitle(), getBarRange(), getBarData(), getEmptyMessage());
    }

    protected abstract BarChartData getBarRange();
    protected abstract ColourPalette getPalette();
    protected abstract String[] getBarLabels ();
    protected abstract String getEmptyMessage();

    BarChartConfig getBarData () {
        return new BarChartConfig(getPalette(), getBarLabels());
    }
    protected abstract String getTitle();
}
