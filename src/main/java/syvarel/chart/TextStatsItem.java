/*
 * Row base that fills a StatsTextViewHolder with the stat titles given at construction and the
 * values the subclass returns from getValues, matched by index.
 */
package syvarel.chart;

import androidx.recyclerview.widget.RecyclerView;

public abstract class TextStatsItem extends RankingItem {

    private final String [] labels;
    public TextStatsItem(String title, String[] statTitles) {
        super(title);
        labels = statTitles;
    }

    @Override
    public void bind(RecyclerView.ViewHolder holder) {
        super.bind(holder);
        StatsTextViewHolder textHolder = (StatsTextViewHolder) holder;
        textHolder.setStats(getLabels(), getValues());
    }

    /**
     * Needs at least as many entries as the titles, or setStats fails and returns false.
     */
    protected abstract String[] getValues();

    String[] getLabels() {
        return labels;
    }
}
