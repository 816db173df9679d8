/*
 * Row with one pie chart, its text stats and a horizontal bar chart. After PieChartItem binds the
 * pie and stats, the holder, cast to HorizontalBarStatViewHolder, gets the bar data, config and
 * empty message. Its label text comes from the subclass's getTitle, not the stored row title.
 */
package syvarel.chart;

import pritatia.syvarel.R;

import androidx.recyclerview.widget.RecyclerView;

public abstract class PieChartAndBarItem extends PieChartItem {

    public PieChartAndBarItem(String title, String[] statTitles) {
        super(title, statTitles);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ranking_recycler_view_piechart_and_barchart;
    }

    @Override
    public void bind(RecyclerView.ViewHolder holder) {
        super.bind(holder);
        HorizontalBarStatViewHolder barHolder = (HorizontalBarStatViewHolder) holder;
        barHolder.bindBarChart(getBarChartData(), getBarChartConfig(), getEmptyMessage());
        barHolder.setLabelText(getTitle());
    }

    protected abstract BarChartConfig getBarChartConfig();
    protected abstract BarChartData getBarChartData();

    protected abstract String getTitle();
    protected abstract String getEmptyMessage();
}
