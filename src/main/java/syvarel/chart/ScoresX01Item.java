/*
 * Base for the X01 scores row: after RankingItem binds the title and data source, the
 * PieBarStatViewHolder gets summary labels with their values and styles, then a bar chart under
 * the leg label built from getChartData and a four-step gradient of the base colour.
 */
package syvarel.chart;

import pritatia.syvarel.R;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ScoresX01Item extends RankingItem
{
    private final String label;

    public ScoresX01Item(String title, String label)
    {
        super(title);
        this.label = label;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ranking_recycler_view_scores_x01;
    }

    /**
     * NonOutshotScoresItem overrides this, which changes the gradient used by getBarData.
     */
    int getBaseColour() {
        return ColourPalette.GOLD;
    }


    private BarChartConfig getBarData () {
        return new BarChartConfig(
                ColourPalette.gradient(getBaseColour(), 4), getLabels());
    }

    @Override
    public void bind(RecyclerView.ViewHolder holder) {
        super.bind(holder);
        PieBarStatViewHolder barStatHolder = (PieBarStatViewHolder) holder;
        // Labels, values and styles are handed over as parallel arrays.
        barStatHolder.bindStats(getSummaryLabels(), getChartValues(), getStyles());
        barStatHolder.bindBarChart(label, getChartData(), getBarData());

    }

    protected abstract StatFormat[] getChartValues ();

    protected abstract ChartConfigBuilder[] getStyles ();

    protected abstract String[] getSummaryLabels();

    protected abstract String[] getLabels ();

    protected abstract BarChartData getChartData();
}
