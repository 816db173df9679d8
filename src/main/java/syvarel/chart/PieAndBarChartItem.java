/*
 * Row with three pie charts and a bar chart: the pies are bound as in ThreePieChartsItem, then the
 * same holder, cast to BarChartViewHolder, receives the pie title, bar range, a fixed config and
 * the bar label.
 */
package syvarel.chart;

import pritatia.syvarel.R;

import androidx.recyclerview.widget.RecyclerView;

public abstract class PieAndBarChartItem extends ThreePieChartsItem {
    public PieAndBarChartItem (String title, String[] pieTitles)
    {
        super(title, pieTitles);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ranking_recycler_view_3_piecharts_and_a_bar_chart;
    }

    @Override
    public void bind(RecyclerView.ViewHolder holder) {
        super.bind(holder);
        BarChartViewHolder barHolder = (BarChartViewHolder) holder;
        barHolder.bindBarChart(getPieTitle(), getBarRange(), getBarData(), getBarLabel());
    }

    protected abstract BarChartData getBarRange();

    /**
     * The two colours pair with the two labels by position: pale blue for lowest, sky blue for
     * highest.
     */
    BarChartConfig getBarData () {
        return new BarChartConfig(
                new ColourPalette(new int[]{ColourPalette.PALE_BLUE, ColourPalette.SKY_BLUE}),
                new String[]{"lowest", "highest"});
    }

    protected abstract String getPieTitle();

    protected abstract String getBarLabel();
}
