/*
 * Adds three labelled pies to the single-pie row. After PieChartItem binds its pie and stats, the
 * same holder is cast to PieChartsViewHolder. Each of the three charts is then bound from
 * getLabel, getChartValue and getStyle for its index.
 */
package syvarel.chart;

import pritatia.syvarel.R;

import androidx.recyclerview.widget.RecyclerView;

public abstract class PieWithPercentageItem extends PieChartItem {
    public PieWithPercentageItem (String title, String[] pieTitles)
    {
        super(title, pieTitles);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ranking_recycler_view_3_piecharts_and_percentage_piechart;
    }

    @Override
    public void bind(RecyclerView.ViewHolder holder) {
        super.bind(holder);
        PieChartsViewHolder pieHolder = (PieChartsViewHolder) holder;
        // Indices 0, 1 and 2 are bound unconditionally, so subclasses must answer all three.
        pieHolder.bindFirstChart(getLabel(0), getChartValue(0), getStyle(0));
        pieHolder.bindSecondChart(getLabel(1), getChartValue(1), getStyle(1));
        pieHolder.bindThirdChart(getLabel(2), getChartValue(2), getStyle(2));

    }

    @Override
    ChartConfigBuilder getPieStyle() {
        return new ChartConfigBuilder().withPalette(ColourPalette.DEFAULT_PALETTE);
    }

    protected abstract ChartConfigBuilder getStyle(int pieIndex);

    protected abstract StatFormat getChartValue(int pieIndex);

    protected abstract String getLabel(int pieIndex);
}
