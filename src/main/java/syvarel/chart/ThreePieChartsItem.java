/*
 * Row with up to three pie charts: titles are set first, then each index below the title count is
 * bound with its value and style and shown, and any remaining slots are hidden. getLayout lets
 * subclasses swap the layout while keeping this binding.
 */
package syvarel.chart;

import pritatia.syvarel.R;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ThreePieChartsItem extends RankingItem {

    private final String[] titles;

    public ThreePieChartsItem(String title, String[] pieTitles)
    {
        super(title);
        this.titles = pieTitles;
    }

    @Override
    protected int getLayoutId() {
        return getLayout();
    }

    int getLayout () {
        return R.layout.ranking_recycler_view_3_piecharts;
    }

    @Override
    public void bind(RecyclerView.ViewHolder holder) {
        super.bind(holder);
        ThreePieChartsHolder pieHolder = (ThreePieChartsHolder) holder;
        pieHolder.setTitles(this.titles); // Populate titles before any pie charts are bound.
        // For example, two titles bind and show pies 0 and 1 and hide pie 2; titles beyond the
        // third are never bound.
        for(int pieIndex = 0; pieIndex < 3; pieIndex++) {
            if(pieIndex < titles.length) {

                pieHolder.bindChart(pieIndex, getChartValue(pieIndex), getStyle(pieIndex));
                pieHolder.setChartVisible(pieIndex, true);
            } else {
                pieHolder.setChartVisible(pieIndex, false);
            }
        }
    }

    /**
     * Default style for every pie: default colours, BIG label size and MEDIUM chart size.
     */
    protected ChartConfigBuilder getStyle(int pieIndex) {
        return new ChartConfigBuilder().withDefaultColours().withMode(LabelSize.BIG).withSize(ChartSize.MEDIUM);
    }

    protected abstract StatFormat getChartValue(int pieIndex);
}
