/*
 * Row with one pie chart plus text stats: TextStatsItem fills the labels and values, then the
 * holder, cast to SinglePieViewHolder, draws getChartValue() using the style from getPieStyle,
 * which subclasses may override.
 */
package syvarel.chart;

import pritatia.syvarel.R;

import androidx.recyclerview.widget.RecyclerView;

public abstract class PieChartItem extends TextStatsItem {

    public PieChartItem(String title, String[] statTitles) {
        super(title, statTitles);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ranking_recycler_view_piechart;
    }

    @Override
    public void bind(RecyclerView.ViewHolder holder) {
        super.bind(holder);
        SinglePieViewHolder pieHolder = (SinglePieViewHolder) holder;
        pieHolder.bindPie(getChartValue(), getPieStyle());
    }

    ChartConfigBuilder getPieStyle () {
        return new ChartConfigBuilder().withPalette(ColourPalette.DEFAULT_PALETTE);
    }

    public abstract StatFormat getChartValue();
}
